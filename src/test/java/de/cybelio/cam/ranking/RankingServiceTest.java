/*
 * Tests the ranking service and its DAO on a live database whose tables are emptied and seeded
 * with fixed event counts before each test. The expected numbers follow one rule: per event, a
 * lom's share of that event's total is multiplied by a weight (0.33 for GO_TO_PAGE, 0.07 for
 * RATE), and the result is then blended with relevance by root mean square.
 */
package de.cybelio.cam.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.cybelio.cam.ranking.dao.RankingDAO;
import de.cybelio.cam.ranking.domain.EventType;
import de.cybelio.cam.ranking.domain.RankedLom;
import de.cybelio.cam.ranking.service.RankingService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs against the project's MariaDB database, set up as the README says; empties its tables first.
 */
public class RankingServiceTest {

	private RankingService service;
	private JdbcTemplate jdbcTemplate;

	@Before
	public void setUp() {
		service = ServiceProvider.getRankingService();
		jdbcTemplate = ContextProvider.getApplicationContext().getBean(JdbcTemplate.class);
		// Emptying the tables first keeps rows from earlier runs out of the expected totals.
		jdbcTemplate.update("delete from action");
		for (EventType event : EventType.values()) {
			// Table names come from the lowercased event, e.g. count_go_to_page, so each EventType
			// needs its own table.
			jdbcTemplate.update("delete from count_" + event.name().toLowerCase());
		}
		// lom A: GO_TO_PAGE 3; lom B: GO_TO_PAGE 1 and RATE 2; lom C: no rows
		count(EventType.GO_TO_PAGE, "A", 3);
		count(EventType.GO_TO_PAGE, "B", 1);
		count(EventType.RATE, "B", 2);
	}

	private void count(EventType event, String lomId, int amount) {
		jdbcTemplate.update("insert into count_" + event.name().toLowerCase() + " (guid, amount) values (?, ?)",
				lomId, amount);
	}

	@Test
	public void serviceProviderHandsOutTheContextsService() {
		// Both must be the same instance, not a second copy.
		assertSame(ContextProvider.getApplicationContext().getBean("rankingService_id"),
				ServiceProvider.getRankingService());
	}

	@Test
	public void getLomRankingBlendsUseWithRelevanceHighestFirst() {
		List<RankedLom> ranked = service.getLomRanking(
				Arrays.asList(new RankedLom("A", 0.8), new RankedLom("B", 0.2), new RankedLom("C", 0.5)), 0.5);

		// consumption A 3/4 * 0.33, B 1/4 * 0.33; production B 2/2 * 0.07; combined by root mean square
		double camA2 = 0.2475 * 0.2475 / 2;
		double camB2 = (0.0825 * 0.0825 + 0.07 * 0.07) / 2;
		assertEquals("A", ranked.get(0).getId());
		// 0.64 is A's relevance squared; the root is scaled by the 0.5 passed in.
		assertEquals(0.5 * Math.sqrt((camA2 + 0.64) / 2), ranked.get(0).getRankingValue(), 1e-9);
		assertEquals("C", ranked.get(1).getId());
		// C has no counts, so only its relevance enters.
		assertEquals(0.5 * Math.sqrt(0.25 / 2), ranked.get(1).getRankingValue(), 1e-9);
		assertEquals("B", ranked.get(2).getId());
		assertEquals(0.5 * Math.sqrt((camB2 + 0.04) / 2), ranked.get(2).getRankingValue(), 1e-9);
	}

	@Test
	public void rankLomsCamSharesEachEventTotalInInputOrder() {
		// The equal relevance 0.9 does not appear in the results, which keep the input order.
		List<RankedLom> ranked = service.rankLomsCam(
				Arrays.asList(new RankedLom("B", 0.9), new RankedLom("C", 0.9), new RankedLom("A", 0.9)),
				new HashSet<EventType>(Arrays.asList(EventType.GO_TO_PAGE, EventType.RESULT_VIEWED)));

		assertEquals("B", ranked.get(0).getId());
		// B has 1 of the 4 GO_TO_PAGE events; RESULT_VIEWED has no rows and adds nothing.
		assertEquals(0.25 * 0.33, ranked.get(0).getRankingValue(), 1e-9);
		assertEquals(0, ranked.get(1).getRankingValue(), 0);
		assertEquals(0.75 * 0.33, ranked.get(2).getRankingValue(), 1e-9);
	}

	@Test
	public void calculateRankCountsNothingForAZeroTotal() {
		// The given totals replace the stored ones, so A's 3 counts against 12, not 4: 3/12 * 0.33
		// = 0.0825.
		HashMap<EventType, Integer> totals = new HashMap<EventType, Integer>();
		totals.put(EventType.GO_TO_PAGE, 12);
		totals.put(EventType.RATE, 0);

		assertEquals(0.0825, service.calculateRank("A", totals), 1e-9);
		// B's 2 ratings against a total of 0 add nothing
		assertEquals(0.0275, service.calculateRank("B", totals), 1e-9);
	}

	@Test
	public void daoReadsTheCountTables() {
		RankingDAO dao = ContextProvider.getApplicationContext().getBean("rankingDAO_id", RankingDAO.class);
		jdbcTemplate.update("insert into action () values (), ()");

		assertEquals(2, dao.getActionCount());
		assertEquals(4, dao.getTotalEventCount(EventType.GO_TO_PAGE));
		assertEquals(3, dao.getEventCountForLom("A", EventType.GO_TO_PAGE));
		// A lom without a row counts 0.
		assertEquals(0, dao.getEventCountForLom("C", EventType.GO_TO_PAGE));
	}

}
