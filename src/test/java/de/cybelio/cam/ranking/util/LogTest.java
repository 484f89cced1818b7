/*
 * Logs through the service logger and checks that its parent's first appender writes to the
 * console.
 */
package de.cybelio.cam.ranking.util;

import static org.junit.Assert.assertTrue;

import org.apache.log4j.ConsoleAppender;
import org.junit.Test;

public class LogTest {

	@Test
	public void layerLoggersReachTheConsole() {
		Log.SERVICE.info("logging to the console");

		assertTrue(Log.SERVICE.getParent().getAllAppenders().nextElement() instanceof ConsoleAppender);
	}

}
