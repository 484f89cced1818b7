/*
 * Count queries the ranking service relies on: actions, event totals, and per-item event counts.
 */
package de.cybelio.cam.ranking.dao;

import de.cybelio.cam.ranking.domain.EventType;

public interface RankingDAO {

    public int getActionCount();

    public int getTotalEventCount(EventType event);

    public int getEventCountForLom(String lomId, EventType event);
 

}
