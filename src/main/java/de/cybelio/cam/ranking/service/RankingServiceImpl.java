/*
 * Ranks a list of items by usage counts fetched through the DAO, then blends that usage score with
 * each item's incoming ranking value. getLomRanking drives it: rankLomsCam runs once for consuming
 * and once for producing events, the two results and then the incoming list are merged position by
 * position with combineRankedLomLists, and the merged list is sorted descending. A RankingDAO must
 * be injected before any call.
 */
package de.cybelio.cam.ranking.service;

import de.cybelio.cam.ranking.dao.RankingDAO;
import de.cybelio.cam.ranking.domain.EventType;
import de.cybelio.cam.ranking.domain.RankedLom;
import de.cybelio.cam.ranking.domain.RankedLomReverseComparator;
import de.cybelio.cam.ranking.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class RankingServiceImpl implements RankingService {

    private RankingDAO rankingDAO;

    public void setRankingDAO(RankingDAO rankingDAO) {
        this.rankingDAO = rankingDAO;
    }

    /**
     * Sums, over the map's event types, the item's share of each event total times that event's
     * weight; a zero count or zero total adds 0, which also avoids dividing by zero. E.g. 3 of 12
     * GO_TO_PAGE events gives 0.25 * 0.33 = 0.0825.
     */
    public double calculateRank(String lomId, HashMap<EventType, Integer> eventTypes) {
        List<Double> values = new ArrayList<Double>();

        Set<EventType> keys = eventTypes.keySet();
        Iterator<EventType> it = keys.iterator();
        while (it.hasNext()) {
            EventType event = it.next();
            double eventCount = this.rankingDAO.getEventCountForLom(lomId, event);
            double totalEventCount = eventTypes.get(event);
            if (totalEventCount > 0 && eventCount > 0) {
                values.add((eventCount / totalEventCount) * event.getWeight());
            } else {
                values.add(0.);
            }
        }
        return Utils.calculateSum(values);
    }

    public List<RankedLom> rankLomsCam(List<RankedLom> loms, Set<EventType> eventTypes) {

        List<RankedLom> camRankedLoms = new ArrayList<RankedLom>();
        HashMap<EventType, Integer> eventTypesAndAmount = new HashMap<EventType, Integer>();

        // First pass totals each event type's counts over all given items, so an item's share in
        // calculateRank is relative to this list only.
        for (EventType event : eventTypes) {
            Integer totalEventCount = 0;
            for (RankedLom rankedLom : loms) {
                String lomId = rankedLom.getId();
                Integer lomEventCount = this.rankingDAO.getEventCountForLom(lomId, event);
                totalEventCount = totalEventCount + lomEventCount;
            }
            eventTypesAndAmount.put(event, totalEventCount);
        }

        for (RankedLom rankedLom : loms) {
            String lomId = rankedLom.getId();
            // calculate and create RankedLom objects
            double camRanking = calculateRank(lomId, eventTypesAndAmount);
            RankedLom newCamRankedLom = new RankedLom(lomId, camRanking);
            // add to camRankedLoms list
            camRankedLoms.add(newCamRankedLom);
        }

        return camRankedLoms;
    }

    /**
     * The usage score is scaled by camRankingWeight and the incoming value by 1 minus it; the
     * weight must not be null, since it is unboxed here.
     */
    public List<RankedLom> getLomRanking(List<RankedLom> loms, Double camRankingWeight) {

        Set<EventType> consumingEvents = EventType.getConsumingEventTypesAsSet();
        List<RankedLom> consumingResults = rankLomsCam(loms, consumingEvents);

        Set<EventType> producingEvents = EventType.getProducingEventTypesAsSet();
        List<RankedLom> producingResults = rankLomsCam(loms, producingEvents);

        // overall consumption vs. production
        List<RankedLom> camRankedLoms = combineRankedLomLists(consumingResults, producingResults, 1.0, 1.0);

        // implicit ranking services weighting popularity vs. relevance
        List<RankedLom> finalRankedLoms = combineRankedLomLists(camRankedLoms, loms, camRankingWeight, 1 - camRankingWeight);

        // Sorting comes last because the combine step pairs items by index and would misalign if
        // either list were reordered first.
        Collections.sort(finalRankedLoms, new RankedLomReverseComparator());

        return finalRankedLoms;
    }

    /**
     * Pairs entries by index, keeping list1's ids, and scores each pair as the root mean square of
     * the two weighted values; list2 must be at least as long and in the same order. E.g. 0.6 and
     * 0.8 give sqrt((0.36 + 0.64) / 2) ≈ 0.707.
     */
    public List<RankedLom> combineRankedLomLists(List<RankedLom> list1, List<RankedLom> list2, Double weight1, Double weight2) {

        List<RankedLom> combinedRankedLoms = new ArrayList<RankedLom>();

        for (int i = 0; i < list1.size(); i++) {
            // get ID
            String lomId = list1.get(i).getId();
            // create list for each ranking
            List<Double> rankings = new ArrayList<Double>();
            // add weighted ranking from list1
            rankings.add(list1.get(i).getRankingValue() * weight1);
            // add weighted ranking from list2
            rankings.add(list2.get(i).getRankingValue() * weight2);
            // calc root mean square for corresponding entities
            double combinedRanking = Utils.calculateRootMeanSquare(rankings);
            // create new Ranked Lom
            RankedLom newCombinedRankedLom = new RankedLom(lomId, combinedRanking);
            // add to combinedRankedLoms list
            combinedRankedLoms.add(newCombinedRankedLom);
        }

        return combinedRankedLoms;
    }
}
