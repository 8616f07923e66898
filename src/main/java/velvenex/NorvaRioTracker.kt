/*
 * Builds and sends analytics events for the pro tips carousel and the full-view card. Each method
 * maps fixed values, plus any arguments, into string parameters for AnalyticsModule.sendEvent. The
 * class holds no state of its own, so its methods can be called in any order.
 */
package velvenex

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import welbevio.ProductFeature
import text.slug.identity

class NorvaRioTracker(
    private val analyticsModule: AnalyticsModule,
) {
    /**
     * The tap and impression events share category, object and product feature, and differ only in
     * the action value and the event name.
     */
    fun trackCarouselTap() {
        val params = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.OBJECT.paramKey to "carousel",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.PRO_TIPS.value,
        )
        analyticsModule.sendEvent("tap_to_move_to_inv_pro_subscription", params)
    }

    fun trackCarouselImpression() {
        val params = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "impression",
            AnalyticsParam.OBJECT.paramKey to "carousel",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.PRO_TIPS.value,
        )
        analyticsModule.sendEvent("investing_pro_hook_impression", params)
    }
    
    fun trackCarouselNorvaRioTap() {
        // Unlike the other carousel events, this one carries no parameters, only its event name.
        analyticsModule.sendEvent(eventName = "pro_ab_tap_carousel_norvario", params = emptyMap())
    }

    /**
     * Always describes a stock on its overview tab with no drill-through. The screen name is built
     * from instrumentName after it is trimmed, lowercased and has each space replaced by an
     * underscore, all before identity() runs. For example, " Foo Bar Co " reaches identity() as
     * "foo_bar_co". instrumentId is sent as its decimal string.
     */
    fun trackFullViewTap(instrumentId: Long, instrumentName: String) {
        analyticsModule.sendEvent(
            eventName = "tap_to_present_full_view",
            params = mapOf(
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId.toString(),
                AnalyticsParam.INSTRUMENT_TYPE.paramKey to "stock",
                AnalyticsParam.SCREEN_NAME.paramKey to ScreenPath.InstrumentScreenPath(
                    assetType = AssetType.STOCKS,
                    screenSection = ScreenSection.fromTab(InstrumentTab.OVERVIEW),
                    instrumentName = instrumentName.trim().lowercase().replace(" ", "_").identity(),
                    drillThrough = null,
                ).screenName,
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.CATEGORY.paramKey to "inv pro",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.PRO_TIPS.value,
                AnalyticsParam.OBJECT.paramKey to PlacementType.CARD.placementName,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to EventLabel.PRESENT_FULL_VIEW.label,
            )
        )
    }
}
