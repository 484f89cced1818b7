/*
 * Checks that StopWatch times a real pause between start and stop, and that printSeconds cuts the
 * duration down to whole seconds.
 */
package de.cybelio.cam.ranking.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StopWatchTest {

	@Test
	public void measuresAPause() throws InterruptedException {
		StopWatch watch = new StopWatch();
		watch.start();
		Thread.sleep(50);
		watch.stop();

		assertTrue(watch.getDuration() >= 50 && watch.getDuration() < 1000);
		assertEquals("0 sek.", watch.printSeconds());
	}

	@Test
	public void printSecondsInWholeSeconds() {
		StopWatch watch = new StopWatch();
		// 1999 ms prints 1, not 2.
		watch.duration = 1999;

		assertEquals("1 sek.", watch.printSeconds());
	}

}
