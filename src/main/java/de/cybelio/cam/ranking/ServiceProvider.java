package de.cybelio.cam.ranking;

import de.cybelio.cam.ranking.service.RankingService;

/**
 * Application-wide singleton service provider for access to service layer.
 * Tightly-coupled with Spring!
 */
public class ServiceProvider {

    private static RankingService rankingService = null;

    private ServiceProvider() {
    }

    /**
     * The bean is cached after the first lookup, so later changes to the context's bean are not
     * seen here.
     */
    public static synchronized RankingService getRankingService() {
        if (rankingService == null) {
            // The cast fails at runtime if the "rankingService_id" bean does not implement
            // RankingService.
            rankingService = (RankingService) ContextProvider.getApplicationContext().getBean("rankingService_id");
        }
        return rankingService;
    }

}
