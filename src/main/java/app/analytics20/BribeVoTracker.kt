/*
 * Turns article-list callbacks into analytics events. Each override builds a fixed map of
 * parameter keys to values with PairFactory and passes it, with an event name, to the injected
 * AnalyticsModule's sendEvent. No state is kept between calls, so the callbacks can arrive in any
 * order. The event-name constants in the companion are repeated as EVENT_NAME parameter strings
 * inside the maps, so renaming one without the other makes the two disagree.
 */
package app.analytics20

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule
import app.navigation5.ArticleListListener
import app.screens2.ScreenNames
import app.util2.PairFactory

/**
 * Holds only the dispatcher passed in. Every event goes through it, and nothing is buffered or
 * checked here.
 */
class BribeVoTracker(private val eventDispatcher: AnalyticsModule) : ArticleListListener {
    /**
     * Reports the inv pro content list banner as viewed. Category, action, event name and object
     * are all fixed strings, so every call sends the same payload.
     */
    override fun onRetry() {
        eventDispatcher.sendEvent(
            EVENT_INV_PRO_BANNER_LIST_VIEWED,
            mapOf(
                PairFactory.create(AnalyticsParam.CATEGORY.paramKey, "inv pro"),
                PairFactory.create(
                    AnalyticsParam.ACTION.paramKey,
                    "inv pro content list banner viewed"
                ),
                PairFactory.create(
                    AnalyticsParam.EVENT_NAME.paramKey,
                    "inv_pro_banner_list_viewed"
                ),
                PairFactory.create(
                    AnalyticsParam.OBJECT.paramKey,
                    "content list banner"
                )
            )
        )
    }

    /**
     * Sends the article tap event for an analysis item. The position is shifted to one-based, so a
     * click at position 0 is reported as 1 and position 4 as 5. The itemId goes out unchanged as
     * the content id in dimension 3.
     */
    override fun onItemClicked(position: Int, itemId: Long) {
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

    /**
     * Sends the banner tapped event with the same category and object as the viewed event in
     * onRetry, differing only in the action text and the event name.
     */
    override fun onScrollEnd() {
        eventDispatcher.sendEvent(
            EVENT_INV_PRO_BANNER_LIST_TAPPED,
            mapOf(
                PairFactory.create(AnalyticsParam.CATEGORY.paramKey, "inv pro"),
                PairFactory.create(
                    AnalyticsParam.ACTION.paramKey,
                    "inv pro content list banner tapped"
                ),
                PairFactory.create(
                    AnalyticsParam.EVENT_NAME.paramKey,
                    "inv_pro_banner_list_tapped"
                ),
                PairFactory.create(
                    AnalyticsParam.OBJECT.paramKey,
                    "content list banner"
                )
            )
        )
    }

    /**
     * Only screenId reaches the event. It is turned into a screen name by ScreenNames.getName and
     * sent as screen_view under the screen_key parameter.
     */
    override fun openSmlTab(tabName: String, smlLink: String, screenId: Int, uiTemplate: String?) {
        eventDispatcher.sendEvent(
            EVENT_SCREEN_VIEW,
            mapOf(PairFactory.create(KEY_SCREEN_NAME, ScreenNames.getName(screenId)))
        )
    }

    /**
     * Sends the same tap event name as onItemClicked but for a news item, and adds the two loaded
     * counts as dimensions 1 and 2. Dimension 1 carries proArticlesLoaded and dimension 2 carries
     * articlesLoaded. Example: 3 pro and 20 total loaded, tapped at position 2 with id 99, gives
     * the values 3, 20, 99, news and 3.
     */
    override fun onArticlesLoaded(
        articlesLoaded: Int,
        proArticlesLoaded: Int,
        position: Int,
        itemId: Long
    ) {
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
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey,
                    "total bribevo article preview"
                ),
                PairFactory.create(
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey,
                    proArticlesLoaded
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
                    "news"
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

    /**
     * Event names used as the first argument to sendEvent. KEY_SCREEN_NAME is spelled screen_key,
     * which ScreenViewTracker also writes as a literal.
     */
    companion object {
        private const val EVENT_INV_PRO_ARTICLE_TAPPED = "inv_pro_article_tapped"
        private const val EVENT_INV_PRO_BANNER_LIST_VIEWED = "inv_pro_banner_list_viewed"
        private const val EVENT_INV_PRO_BANNER_LIST_TAPPED = "inv_pro_banner_list_tapped"
        private const val EVENT_SCREEN_VIEW = "screen_view"
        private const val KEY_SCREEN_NAME = "screen_key"
    }
}
