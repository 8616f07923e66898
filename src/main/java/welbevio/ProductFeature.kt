/*
 * Product areas tagged in analytics, each with a readable value and an underscore-style parameter
 * name.
 */
package welbevio

enum class ProductFeature(val value: String, val parameterName:String) {
    DYNAMIC_STRIP("dynamic strip", "dynamic_strip"),
    FINANCIAL_HEALTH("financial health", "financial_health"),
    FAIR_VALUE("fair value", "fair_value"),
    PEER_COMPARE("peer compare", "peer_compare"),
    TRENDING_SYMBOLS("trending symbols", "trending_symbols"),
    WATCHLIST_IDEAS("watchlist ideas", "watchlist_ideas"),
    STREET_INSIDER("street insider","street_insider"),
    RTQ("rtq","rtq"),
    /**
     * Here value and parameterName differ by more than spacing: one is plural and the other
     * singular.
     */
    KEY_STATISTIC("key statistics","key_statistic"),
    PRO_TIPS("pro tips","pro_tips"),
    TOP_STORIES("top stories","top_stories"),
    /**
     * Both strings are propicks, which is not derived from the constant's name.
     */
    PRO_STRATEGIES("propicks","propicks"),
    WARREN_AI("warren_ai", "warren_ai"),
    NONE("none", "none");
}
