/*
 * Checks the root-mean-square and sum helpers on small lists, and that an empty list gives 0 for
 * both.
 */
package de.cybelio.cam.ranking.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void rootMeanSquare() {
		// (0.09 + 0.16) / 2 = 0.125 under the root.
		assertEquals(Math.sqrt(0.125), Utils.calculateRootMeanSquare(Arrays.asList(0.3, 0.4)), 1e-9);
		assertEquals(0, Utils.calculateRootMeanSquare(new ArrayList<Double>()), 0);
	}

	@Test
	public void sum() {
		assertEquals(0.6, Utils.calculateSum(Arrays.asList(0.1, 0.2, 0.3)), 1e-9);
		assertEquals(0, Utils.calculateSum(new ArrayList<Double>()), 0);
	}

}
