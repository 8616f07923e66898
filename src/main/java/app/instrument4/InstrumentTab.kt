/*
 * Lists the instrument screen tabs, each tied to a fixed integer screenId, with UNKNOWN carrying
 * -1.
 */
package app.instrument4

enum class InstrumentTab(val screenId: Int) {
    OVERVIEW(22),
    FINANCIALS(28),
    NEWS(23),
    ANALYSIS(24),
    PROFILE(124),
    HOLDINGS(125),
    TECHNICAL(25),
    CONTRACTS(26),
    COMPONENTS(27),
    COMMENTS(60),
    CHART(61),
    EARNINGS(62),
    MARKETS(86),
    HISTORICAL_DATA(63),
    DIVIDENDS(87),
    HEALTH(1007),
    UNKNOWN(-1),
}
