/*
 * Reports stock screener screen views through two analytics channels in each call. Every public
 * method first takes the current session from trackingFactory, sets a screen name and a custom
 * dimension carrying a screen id, and sends the screen hit. It then sends a "screen_view" event
 * through analyticsModule with the same id under "screen_key". The class holds no state of its
 * own, so the methods can be called in any order.
 */
package zennotec.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class ZennoTecAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackScreenerScreen() {
        // current is read again on each call rather than kept in a field.
        trackingFactory.current
            .setScreenName("Stock Screener")
            .addCustomDimension(PARAM_SCREEN_ID, SCREEN_ID)
            .sendScreen()

        analyticsModule.sendEvent(
            ANALYTICS_EVENT_SCREEN_VIEW_MOBILE,
            mapOf(SCREEN_KEY to SCREEN_ID)
        )
    }

    fun trackAddCriteriaScreen() {
        trackingFactory.current
            .setScreenName("Stock Screener->Add Criteria")
            .addCustomDimension(PARAM_SCREEN_ID, SCREEN_ADD_CRITERIA_ID)
            .sendScreen()

        analyticsModule.sendEvent(
            ANALYTICS_EVENT_SCREEN_VIEW_MOBILE,
            mapOf(SCREEN_KEY to SCREEN_ADD_CRITERIA_ID)
        )
    }

    fun trackAddCriteria(criteria: String) {
        // Spaces become underscores and the text is lowercased, so "Market Cap" gives
        // "market_cap"; other characters are left as they are.
        val criteriaId = criteria.replace(" ", "_").lowercase()
        // For the example above this gives "stock_screener_criteria|criteria:market_cap".
        val screenId = "$SCREEN_CRITERIA_ID|$CRITERIA_ID:$criteriaId"

        // The screen name keeps the criteria text as it was passed in; only the id is normalised.
        trackingFactory.current
            .setScreenName("Screener->Add Criteria->$criteria")
            .addCustomDimension(PARAM_SCREEN_ID, screenId)
            .sendScreen()

        analyticsModule.sendEvent(
            ANALYTICS_EVENT_SCREEN_VIEW_MOBILE,
            mapOf(SCREEN_KEY to screenId)
        )
    }

    fun trackSaveScreen() {
        trackingFactory.current
            .setScreenName("Stock Screener->Save Screen")
            .addCustomDimension(PARAM_SCREEN_ID, SCREEN_SAVE)
            .sendScreen()

        analyticsModule.sendEvent(
            ANALYTICS_EVENT_SCREEN_VIEW_MOBILE,
            mapOf(SCREEN_KEY to SCREEN_SAVE)
        )
    }

    fun trackResultsScreen() {
        trackingFactory.current
            .setScreenName("Stock Screener->Screener Results")
            .addCustomDimension(PARAM_SCREEN_ID, SCREEN_RESULTS)
            .sendScreen()

        analyticsModule.sendEvent(
            ANALYTICS_EVENT_SCREEN_VIEW_MOBILE,
            mapOf(SCREEN_KEY to SCREEN_RESULTS)
        )
    }

    /**
     * Both sends in each method take their ids from these shared constants, so the screen hit and
     * the event for one screen carry the same id.
     */
    private companion object {
        const val PARAM_SCREEN_ID = 183
        const val SCREEN_KEY = "screen_key"

        const val SCREEN_ID = "stock_screener"
        const val SCREEN_ADD_CRITERIA_ID = "stock_screener_add_criteria"
        const val SCREEN_RESULTS = "stock_screener_results"
        const val SCREEN_CRITERIA_ID = "stock_screener_criteria"
        const val SCREEN_SAVE = "save_screener"

        const val CRITERIA_ID = "criteria"

        const val ANALYTICS_EVENT_SCREEN_VIEW_MOBILE = "screen_view"
    }
}
