/*
 * Translates a raw section string into its ranking type and returns null for anything it does not
 * recognize.
 */
package markets.section

import app.markets2.MarketRanking
import app.markets2.MarketRanking.RankingType

/**
 * Maps raw string section identifiers to a MarketRanking.RankingType.
 */
class SectionTypeMapper {
    /**
     * Matching is exact and case-sensitive. A null input, an unknown value or a different casing
     * all yield null, so callers must handle a missing type.
     */
    fun toSectionType(section: String?): MarketRanking.RankingType? =
        when (section) {
            "overvalued" -> RankingType.Overvalued
            "top_gainers" -> RankingType.TopGainers
            "top_losers" -> RankingType.TopLosers
            "52_weeks_low" -> RankingType.WeeksLow
            "52_weeks_high" -> RankingType.WeeksHigh
            "undervalued" -> RankingType.Undervalued
            "most_active" -> RankingType.MostActive
            else -> null
        }
}
