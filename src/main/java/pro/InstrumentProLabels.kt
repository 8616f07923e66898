/*
 * Declares Term constants for the Pro instrument screens. Outside TooltipLabels, each is built
 * from a string key and a second English text. The keys share one prefix, the five performance
 * terms run from weak to excellent, and the tooltip terms are created with the key alone.
 */
package pro

import app.content.Term

object InstrumentProLabels {
    val loadingErrorToastText = Term("bribevo_loading_error_toast_text_1", "Subtitle")

    /**
     * Keyed as financial health; callers must use the property name torlaDex as it stands.
     */
    val torlaDex = Term("bribevo_financial_health", "Financial Health")

    val weakPerformance = Term("bribevo_weak_performance", "Weak Performance")
    val fairPerformance = Term("bribevo_fair_performance", "Fair Performance")
    val goodPerformance = Term("bribevo_good_performance", "Good Performance")
    val greatPerformance = Term("bribevo_great_performance", "Great Performance")
    val excellentPerformance = Term("bribevo_excellent_performance", "Excellent Performance")

    val scoreBreakdown = Term("bribevo_score_breakdown", "Score Breakdown")
    val relativeValue = Term("bribevo_relative_value", "Relative Value")
    val priceMomentum = Term("bribevo_price_momentum", "Price Momentum")
    val cashFlowHealth = Term("bribevo_cash_flow_health", "Cash Flow Health")
    val profitabilityHealth = Term("bribevo_profitability_health", "Profitability Health")
    val growthHealth = Term("bribevo_growth_health", "Growth Health")
    /**
     * Uses its own key suffix _more, so it is looked up separately from growthHealth.
     */
    val growthHealthAndMore = Term("bribevo_growth_health_more", "Growth Health And More")

    /**
     * The uppercase form is written into the text itself rather than applied by styling.
     */
    val viewMetrics = Term("bribevo_view_financial_metrics", "VIEW METRICS")

    val healthChecks = Term("bribevo_health_checks", "Health Checks")
    val sectorRank = Term("bribevo_sector_rank", "Sector Rank")

    /**
     * The key reads locked_title while the text reads Key Leading Indicators, and lookups go by
     * the key.
     */
    val keyLeadingIndicators = Term("bribevo_locked_title", "Key Leading Indicators")

    val subscribe = Term("bribevo_subscribe", "Subscribe")
    val viewDetails = Term("bribevo_view_details", "View Details")

    /**
     * Tooltip keys begin with an underscore and pass no second text, unlike every term above.
     */
    object TooltipLabels {
        val cashFlowHealthTooltip = Term("_bribevo_tooltip_cash_flow_health")
        val growthHealthTooltip = Term("_bribevo_tooltip_growth_health")
        val priceMomentumTooltip = Term("_bribevo_tooltip_price_momentum")
        val profitHealthTooltip = Term("_bribevo_tooltip_profit_health")
        val relativeValueTooltip = Term("_bribevo_tooltip_relative_value")
        val scoreSummaryTooltip = Term("_bribevo_tooltip_score_summary")
    }
}
