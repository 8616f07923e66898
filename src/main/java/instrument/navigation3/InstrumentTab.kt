package instrument.navigation3

/**
 * Enum representing all available tabs in an instrument's screen.
 *
 * Each tab includes:
 * - [screenId]: The screen ID of the tab
 * - [deepLinkSegmentKey]: The unique URL segment used in deep links
 */
enum class InstrumentTab(
    val screenId: Int,
    val deepLinkSegmentKey: String
) {
    /**
     * OVERVIEW tab;
     * URL segment: "overview"
     */
    OVERVIEW(22, "overview"),

    /**
     * News tab
     * Url segment "news"
     */
    NEWS(23, "news"),

    /**
     * Analysis tab
     * Url segment "analysis"
     */
    ANALYSIS(24, "analysis"),

    /**
     * Technical tab
     * Url segment "technical"
     */
    TECHNICAL(25, "technical"),

    /**
     * Contracts
     * Url segment "contracts"
     */
    CONTRACTS(26, "contracts"),

    /**
     * Components
     * Url segment "components"
     */
    COMPONENTS(27, "components"),

    /**
     * Financials
     * Url segment "financials"
     */
    FINANCIALS(28, "financials"),

    /**
     * Comments tab
     * URL Segment: "comments"
     */
    COMMENTS(60, "comments"),

    /**
     * Chart tab
     * URL Segment: "chart"
     */
    CHART(61, "chart"),

    /**
     * Earnings
     * URL Segment: "earnings"
     */
    EARNINGS(62, "earnings"),

    /**
     * History
     * URL Segment: "history"
     */
    HISTORICAL_DATA(63, "history"),


    /**
     * Markets
     * URL Segment: "markets"
     */
    MARKETS(86, "markets"),

    /**
     * Dividends
     * URL Segment: "dividends"
     */
    DIVIDENDS(87, "dividends"),

    /**
     * Profile
     * URL Segment: "profile"
     */
    PROFILE(124, "profile"),

    /**
     * Holdings
     * URL Segment: "holdings"
     */
    HOLDINGS(125, "holdings"),

    /**
     * Financial Health tab
     * URL Segment: "health"
     */
    FINANCIAL_HEALTH(1007, "health"),

    /**
     * Options
     * URL Segment: "options"
     */
    OPTIONS(1010, "options");

}
