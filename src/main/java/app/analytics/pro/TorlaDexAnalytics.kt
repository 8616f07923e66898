/*
 * Sends financial-health analytics events through the injected AnalyticsModule, with one sendEvent
 * call per public method, each using a fixed event name and a parameter map built at call time.
 * The class keeps no state, so its methods may be called in any order and any number of times. Two
 * methods derive a screen name from an instrument name by lowercasing it and turning spaces into
 * underscores. The last two methods send only an event name, with no parameters.
 */
package app.analytics.pro

import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.ActionType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics4.AnalyticsModule
import app.finance.health.InstrumentModel
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.analytics15.ScreenSection
import welbevio.ProductFeature
import text.slug.identity

class TorlaDexAnalytics(
        private val analyticsModule: AnalyticsModule,
) {
    /**
     * This is the carousel impression event, and unlike the tap events it carries no instrument or
     * screen fields.
     */
    fun trackHookImpression() {
        analyticsModule.sendEvent(
                eventName = "investing_pro_hook_impression",
                params = mapOf(
                        AnalyticsParam.CATEGORY.paramKey to "inv pro",
                    AnalyticsParam.ACTION.paramKey to "impression",
                    AnalyticsParam.OBJECT.paramKey to "carousel",
                    AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FINANCIAL_HEALTH.value,
                ),
        )
    }

    fun trackPresentFullView(instrumentId: Long, instrumentName: String) {
        // The name is trimmed and lowercased, and each space is replaced by an underscore before
        // identity is applied, so " Apple Inc" becomes "apple_inc" at that stage; the screen name
        // sent below is read back from this path.
        val path = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromTab(InstrumentTab.OVERVIEW),
                instrumentName = instrumentName.trim().lowercase().replace(" ", "_").identity,
        )

        // The id is sent as a string, and the instrument type and screen type are fixed to stock
        // and instrument whatever id is passed; the last two entries form a description and value
        // pair for one custom dimension.
        analyticsModule.sendEvent(
                eventName = "tap_to_present_full_view",
                params = mapOf(
                        AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId.toString(),
                        AnalyticsParam.INSTRUMENT_TYPE.paramKey to "stock",
                        AnalyticsParam.SCREEN_NAME.paramKey to path.screenName,
                        AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                        AnalyticsParam.CATEGORY.paramKey to "inv pro",
                        AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                        AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FINANCIAL_HEALTH.value,
                        AnalyticsParam.OBJECT.paramKey to PlacementType.CARD.placementName,
                        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                        AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to EventLabel.PRESENT_FULL_VIEW.label,
                ),
        )
    }

    fun trackMoveToSubscriptionTap(instrument: InstrumentModel) {
        // The path is built by hand as "/stocks/<name>/health" rather than through ScreenPath, and
        // only space characters are replaced, so "Tesla Motors" gives
        // "/stocks/tesla_motors/health" while a tab would stay in place.
        val path = "/stocks/${instrument.nameBase.trim().lowercase().replace(' ', '_')}/health"
        // Parameter keys here are plain strings instead of AnalyticsParam keys, and the instrument
        // id and type code are passed as the model holds them.
        analyticsModule.sendEvent(
                eventName = "tap_to_move_to_inv_pro_subscription",
                params = mapOf(
                        "instrument_id" to instrument.id,
                        "instrument_type" to instrument.typeCode,
                        "screen_name" to path,
                        "screen_type" to "instrument",
                        "event_category" to "inv pro",
                        "event_action" to "tap",
                        "product_feature" to "financial health",
                        "object" to "screen",
                        "event_cd_description1" to "tap type",
                        "event_cd_value1" to "move to subscription",
                ),
        )
    }

    fun trackScreenView(instrumentId: Long) {
        // The screen key joins a fixed prefix and the id, so id 42 gives
        // "instrument_health|instrument:42"; item_id carries the Long itself, unlike the string id
        // sent by trackPresentFullView.
        analyticsModule.sendEvent(
                eventName = "screen_view",
                params = mapOf(
                        "screen_key" to "instrument_health|instrument:$instrumentId",
                        "item_id" to instrumentId,
                        "item_type" to "instrument",
                ),
        )
    }
    /**
     * This method and trackCarouselTap both send an empty parameter map, so only the event name
     * tells the two taps apart.
     */
    fun trackInstrumentHealthTap() {
        analyticsModule.sendEvent(
                eventName = "pro_ab_tap_health_instrument",
                params = emptyMap(),
        )
    }

    fun trackCarouselTap() {
        analyticsModule.sendEvent(
                eventName = "pro_ab_tap_carousel_health",
                params = emptyMap(),
        )
    }
}
