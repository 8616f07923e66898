/*
 * Turns tab-navigation callbacks into analytics events through AnalyticsModule.sendEvent. It sends
 * the same screen_view and inv_pro_article_tapped event shapes that BribeVoTracker sends, so
 * reports from both listeners land under one name. It keeps no state, and each callback builds its
 * map and sends it at once.
 */
package app.analytics20

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.navigation5.TabNavigationListener
import app.screens2.ScreenNames
import app.util2.PairFactory

class ScreenViewTracker(private val eventDispatcher: AnalyticsModule) : TabNavigationListener {
    /**
     * Writes the event name and key as literals that must stay equal to BribeVoTracker's
     * EVENT_SCREEN_VIEW and KEY_SCREEN_NAME. Only screenId is used, mapped through
     * ScreenNames.getName.
     */
    override fun openTab(tabName: String, uiTemplate: String, entryPoint: String?, screenId: Int) {
        eventDispatcher.sendEvent(
            "screen_view",
            mapOf(PairFactory.create("screen_key", ScreenNames.getName(screenId)))
        )
    }

    /**
     * Builds the analysis-item tap event with no dimension 1, only the total articlesLoaded in
     * dimension 2. The position is sent one-based, so position 0 becomes 1, and itemId is sent as
     * the content id.
     */
    override fun onArticleItemSelected(articlesLoaded: Int, position: Int, itemId: Long) {
        eventDispatcher.sendEvent(
            EVENT_INV_PRO_ARTICLE_TAPPED,
            mapOf(
                PairFactory.create(AnalyticsParam.CATEGORY.paramKey, "inv pro"),
                PairFactory.create(AnalyticsParam.ACTION.paramKey, ActionType.TAP.actionName),
                PairFactory.create(
                    AnalyticsParam.EVENT_NAME.paramKey,
                    "inv_pro_article_tapped"
                ),
                PairFactory.create(
                    AnalyticsParam.OBJECT.paramKey,
                    "article preview"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey,
                    "total news preview"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey,
                    articlesLoaded
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey,
                    "content id"
                ),
                PairFactory.create(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, itemId),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.paramKey,
                    "content type"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.paramKey,
                    "analysis"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey,
                    "position"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey,
                    position + 1
                )
            )
        )
    }

    companion object {
        /**
         * Spelled the same as in BribeVoTracker so both trackers report taps under one event.
         */
        private const val EVENT_INV_PRO_ARTICLE_TAPPED = "inv_pro_article_tapped"
    }
}
