/*
 * Answers ranking counts with plain SQL through an injected JdbcTemplate, which setJdbcTemplate
 * must supply before any query. Each event type has its own table, named from a fixed prefix plus
 * the lowercased constant name.
 */
package de.cybelio.cam.ranking.dao;

import de.cybelio.cam.ranking.domain.EventType;

import org.apache.commons.lang.StringUtils;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

class RankingDAOImpl implements RankingDAO {

	private JdbcTemplate jdbcTemplate;
	private static String RANKING_TABLE_PREFIX = "count_";

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public int getActionCount() {
		return this.jdbcTemplate.queryForInt("Select count(*) from action");
	}

	public int getEventCountForLom(String lomId, EventType event) {
		// E.g. ADD_TAGS reads table count_add_tags; the name is concatenated straight into the
		// SQL, so a matching table must exist for every queried type.
		String table = RANKING_TABLE_PREFIX + StringUtils.lowerCase(event.toString());

		int eventCount = 0;
		try {
			eventCount = this.jdbcTemplate.queryForInt("Select amount from " + table + " where guid = ?",
					new Object[] { lomId });
		} catch (EmptyResultDataAccessException e) {
			// no row for this lom: count stays 0
		}
		
		return eventCount;
	}

	public int getTotalEventCount(EventType event) {
		String table = RANKING_TABLE_PREFIX + StringUtils.lowerCase(event.toString());

		// Adds up the amount column over every row of this event type's table.
		return this.jdbcTemplate.queryForInt("Select sum(amount) from " + table);
	}

}
