/*
 * Lists the fixed label strings placed on analytics events, ranging from feature names and chart
 * types to yes/no answers and fair value grades. The companion turns a FairValueScore into its
 * matching label, so callers can report a grade without spelling out its string.
 */
package app.analytics15

import welbevio.FairValueScore

enum class EventLabel(val label: String) {
    CREATE_ALERT("create alert"),
    BEARISH("bearish"),
    BULLISH("bullish"),
    CHART_BASIC("basic-chart"),
    CHART_ADVANCED("advanced-chart"),
    SELECT_ITEM("select item"),
    INVESTING_PRO("Investing Pro"),
    INV_PRO("inv pro"),
    STORE("store"),
    STORE_PURCHASE("store_purchase"),
    ZERO("0"),
    ONE("1"),
    MOVE_TO_FEATURE("move to feature"),
    PRESENT_FULL_VIEW("present full view"),
    FINANCIAL_HEALTH("financial health"),
    FAIR_VALUE("fair value"),
    PEER_COMPARE("peer compare"),
    BUBBLE_TOOLTIP_IMPRESSION("bubble tooltip impression"),
    OPEN_X_AXIS("open x axis"),
    OPEN_Y_AXIS("open y axis"),
    OPEN_SIZE("open size"),
    SELECT_MODEL("select model"),
    MOVE_TO_SUBSCRIPTION("move to subscription"),
    BACK("back"),
    UNLOCK("unlockvalue"),
    NONE("none"),
    ADD_SYMBOL("add symbol"),

    /**
     * The three grade labels below are the values fromFairValueScore returns for fair, overvalued
     * and undervalued scores.
     */
    GRADE_FAIR_VALUE("fairvalue"),
    GRADE_OVER_VALUE("overvalue"),
    GRADE_UNDER_VALUE("undervalue"),
    UNSUPPORTED("unsupported"),
    FALSE("false"),
    YES("yes"),
    NO("no"),
    SELECT("select"),
    DISMISS("dismiss"),

    FIREBASE_PUSH("firebase_push"),
    COPY("copy"),
    FILTER("filter");


    companion object {
        /**
         * A null score, or any FairValueScore constant not listed here, gives null rather than
         * NONE, so callers must handle a missing label themselves.
         */
        fun fromFairValueScore(fairValueScore: FairValueScore?) =
            when (fairValueScore) {
                FairValueScore.FAIR -> GRADE_FAIR_VALUE
                FairValueScore.OVERVALUED -> GRADE_OVER_VALUE
                FairValueScore.UNDERVALUED -> GRADE_UNDER_VALUE
                FairValueScore.UNSUPPORTED -> UNSUPPORTED
                // A locked score reports UNLOCK ("unlockvalue") instead of any grade.
                FairValueScore.LOCKED -> UNLOCK
                else -> null
            }
    }
}
