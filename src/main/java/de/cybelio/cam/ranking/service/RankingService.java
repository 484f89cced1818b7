/*
 * Service contract for ranking items: scoring one item from event counts, scoring a list per event
 * group, and blending usage scores with given ranking values.
 */
package de.cybelio.cam.ranking.service;

import de.cybelio.cam.ranking.domain.EventType;
import de.cybelio.cam.ranking.domain.RankedLom;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public interface RankingService {

	public double calculateRank(String lomId, HashMap<EventType, Integer> eventTypes);

	public List<RankedLom> rankLomsCam(List<RankedLom> loms, Set<EventType> eventTypes);
	
	public List<RankedLom> getLomRanking(List<RankedLom> loms, Double camRankingWeight);	

}
