/*
 * Orders ranked items by descending ranking value, so a sort puts the highest rank first.
 */
package de.cybelio.cam.ranking.domain;

import java.util.Comparator;

public class RankedLomReverseComparator implements Comparator<RankedLom> {

	public int compare(RankedLom o1, RankedLom o2) {
		if (o1.getRankingValue() > o2.getRankingValue()) {
			return -1;
		}
		if (o1.getRankingValue() < o2.getRankingValue()) {
			return 1;
		}
		return 0;
	}

}
