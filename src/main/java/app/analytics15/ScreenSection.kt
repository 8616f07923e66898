/*
 * Turns instrument tabs and entry-point strings into analytics screen sections, each carrying its
 * label in value. fromTab maps each known InstrumentTab to its INSTRUMENTS_ constant and returns
 * null for UNKNOWN or null, and fromInstrumentTab only delegates to it. fromEntryPoint never
 * returns null: any unmatched or null string gives NONE.
 */
package app.analytics15

import app.instrument4.InstrumentTab

enum class ScreenSection(val value: String) {

    INSTRUMENTS_OVERVIEW("overview"),
    INSTRUMENTS_FINANCIALS("financials"),
    INSTRUMENTS_NEWS("news"),
    INSTRUMENTS_ANALYSIS("analysis"),
    INSTRUMENTS_PROFILE("profile"),
    INSTRUMENTS_HOLDINGS("holdings"),
    INSTRUMENTS_TECHNICAL("technical"),
    INSTRUMENTS_CONTRACTS("contracts"),
    INSTRUMENTS_COMPONENTS("components"),
    INSTRUMENTS_COMMENTS("comments"),
    INSTRUMENTS_CHART("chart"),
    INSTRUMENTS_EARNINGS("earnings"),
    INSTRUMENTS_MARKETS("markets"),
    INSTRUMENTS_HISTORICAL_DATA("historical-data"),
    INSTRUMENTS_DIVIDENDS("dividends"),
    INSTRUMENTS_HEALTH("health"),

    /**
     * fromTab never returns SEARCH_EXPLORE, WATCHLIST or NONE. Of the methods here, only
     * fromEntryPoint produces them.
     */
    SEARCH_EXPLORE("search explore"),

    WATCHLIST("watchlist"),

    NONE("none");

    companion object {
        /**
         * This when lists every InstrumentTab constant plus null and has no else, so it must stay
         * exhaustive. Adding a tab constant stops compilation until a branch is added here.
         */
        fun fromTab(screenType: InstrumentTab?): ScreenSection? {
            return when (screenType) {
                InstrumentTab.OVERVIEW -> INSTRUMENTS_OVERVIEW
                InstrumentTab.FINANCIALS -> INSTRUMENTS_FINANCIALS
                InstrumentTab.NEWS -> INSTRUMENTS_NEWS
                InstrumentTab.ANALYSIS -> INSTRUMENTS_ANALYSIS
                InstrumentTab.PROFILE -> INSTRUMENTS_PROFILE
                InstrumentTab.HOLDINGS -> INSTRUMENTS_HOLDINGS
                InstrumentTab.TECHNICAL -> INSTRUMENTS_TECHNICAL
                InstrumentTab.CONTRACTS -> INSTRUMENTS_CONTRACTS
                InstrumentTab.COMPONENTS -> INSTRUMENTS_COMPONENTS
                InstrumentTab.COMMENTS -> INSTRUMENTS_COMMENTS
                InstrumentTab.CHART -> INSTRUMENTS_CHART
                InstrumentTab.EARNINGS -> INSTRUMENTS_EARNINGS
                InstrumentTab.MARKETS -> INSTRUMENTS_MARKETS
                InstrumentTab.HISTORICAL_DATA ->  INSTRUMENTS_HISTORICAL_DATA
                InstrumentTab.DIVIDENDS -> INSTRUMENTS_DIVIDENDS
                InstrumentTab.HEALTH -> INSTRUMENTS_HEALTH
                InstrumentTab.UNKNOWN,null -> null
            }
        }

        /** The trackers' name for [fromTab]. */
        fun fromInstrumentTab(tab: InstrumentTab?): ScreenSection? = fromTab(tab)

        /**
         * Matching is exact and case-sensitive, and three watchlist strings collapse into one
         * section. For example, "watchlist_ideas" gives WATCHLIST, "search_explore" gives
         * SEARCH_EXPLORE, and "Watchlist", "" or null give NONE.
         */
        fun fromEntryPoint(entryPoint: String?): ScreenSection {
            return when (entryPoint) {
                "watchlist_ideas_specific_list" -> WATCHLIST
                "search_explore" -> SEARCH_EXPLORE
                "watchlist" -> WATCHLIST
                "watchlist_ideas" -> WATCHLIST
                else -> NONE
            }
        }
    }
}
