/*
 * Measures wall-clock milliseconds between start and stop; only stop updates the duration, so
 * earlier reads return the previous value or 0.
 */
package de.cybelio.cam.ranking.util;

import java.util.Calendar;

public class StopWatch {
	long startTime = 0;
	long endTime = 0;
	long duration = 0;

	public StopWatch() {
	}

	public void start() {
		startTime = Calendar.getInstance().getTimeInMillis();
	}

	public void stop() {
		endTime = Calendar.getInstance().getTimeInMillis();
		duration = endTime - startTime;
	}

	public long getDuration() {
		return duration;
	}
	
	public String printSeconds() {
		// Integer division truncates, so 1999 ms prints as 1 sek.
		long dSeconds = duration / 1000;
		return dSeconds + " sek.";
	}

	@Override
	public String toString() {
		return String.valueOf(duration);
	}
	
}
