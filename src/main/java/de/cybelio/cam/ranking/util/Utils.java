/*
 * Static arithmetic helpers that the ranking service uses to aggregate scores.
 */
package de.cybelio.cam.ranking.util;

import java.util.List;

public class Utils {

	public static double calculateRootMeanSquare(List<Double> values) {
		double numerator = 0;
		double denominator = values.size();
		// An empty list returns 0 instead of dividing by zero.
		if (denominator == 0) {
			return 0;
		} else {
			for (Double value : values) {
				numerator += Math.pow(value, 2);
			}
			return Math.sqrt(numerator / denominator);
		}
	}

	public static double calculateSum(List<Double> values) {
		Double result = 0.;
		for (Double value : values) {
			result += value;
		}
		return result;
	}
}
