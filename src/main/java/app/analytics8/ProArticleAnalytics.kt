/*
 * Reports a tap on a pro article preview as a single analytics event through AnalyticsModule. The
 * event carries fixed category, action and object values. It also carries five custom dimensions,
 * each sent as a description key paired with a value key.
 */
package app.analytics8

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class ProArticleAnalytics(
    private val analyticsModule: AnalyticsModule
) {

    fun trackArticleTapped(
        articlesLoaded: Int,
        proArticlesLoaded: Int,
        position: Int,
        itemId: Long,
    ) {

        // Dimension pairs: 1 is the pro article count, 2 the total news count, 3 the item id, 4
        // the fixed content type news, 5 the position.
        val params = mapOf(
            AnalyticsParam.CATEGORY.key to "inv pro",
            AnalyticsParam.ACTION.key to ActionType.TAP.actionName,
            AnalyticsParam.EVENT_NAME.key to "inv_pro_article_tapped",
            AnalyticsParam.OBJECT.key to "article preview",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "total bribevo article preview",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to proArticlesLoaded,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.key to "total news preview",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.key to articlesLoaded,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.key to "content id",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.key to itemId,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.key to "content type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.key to "news",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.key to "position",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.key to position + 1,
        )

        // The same event name is passed here and inside params, so changing it means editing both
        // places.
        analyticsModule.sendEvent(
            eventName = "inv_pro_article_tapped",
            params = params
        )

    }

}
