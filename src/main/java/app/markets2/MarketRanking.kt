/*
 * Closed hierarchy of market ranking kinds, all nested under RankingType.
 */
package app.markets2

sealed interface MarketRanking {

    /**
     * Seven singleton objects, so a when over this type can be exhaustive.
     */
    sealed interface RankingType : MarketRanking {
        data object TopGainers : RankingType
        data object TopLosers : RankingType
        data object Undervalued: RankingType
        data object WeeksHigh: RankingType
        data object WeeksLow : RankingType
        data object MostActive: RankingType
        data object Overvalued: RankingType
    }

}
