/*
 * Lazily builds one shared Spring context from camranking_context.xml on the first call;
 * synchronized so concurrent first callers never create two contexts.
 */
package de.cybelio.cam.ranking;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class ContextProvider {

	private static ApplicationContext appContext = null;

	public static synchronized ApplicationContext getApplicationContext() {
		if (appContext == null) {
			appContext = new ClassPathXmlApplicationContext("camranking_context.xml");
		}

		return appContext;
	}

}
