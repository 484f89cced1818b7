package de.cybelio.cam.ranking.domain;

/**
 * A learning object (lom) id with a ranking value. Handed in to getLomRanking, the value is the
 * lom's relevance; handed back, it is the lom's rank.
 */
public class RankedLom {

	private final String id;
	private final double rankingValue;

	/**
	 * Both fields are final, so a changed value needs a new instance; nothing checks the id or the
	 * value's range.
	 */
	public RankedLom(String id, double rankingValue) {
		this.id = id;
		this.rankingValue = rankingValue;
	}

	public String getId() {
		return this.id;
	}

	public double getRankingValue() {
		return this.rankingValue;
	}

}
