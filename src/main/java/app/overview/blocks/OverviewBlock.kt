/*
 * Names the overview screen blocks; config entries are matched to these names ignoring case.
 */
package app.overview.blocks

enum class OverviewBlock {
    CHART,
    TRADE_NOW,
    TABLE,
    PEOPLE_ALSO_WATCH,

    PRO_STRATEGIES,
    HOLDINGS,

    VIDEO_AD,
    PRO_CAROUSEL,

    CONTRACTS,

    TECHNICAL,
    MARKETS,
    SENTIMENTS,
    COMMENTS,
    NEWS,
    ANALYSIS,

    ARTICLE_AD,
    FAB,
    OUTBRAIN,

    HEADER_AD_BOX,
    WARREN_BANNER
}
