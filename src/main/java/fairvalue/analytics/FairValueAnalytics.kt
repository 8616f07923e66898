/*
 * Sends analytics events for the fair value feature through AnalyticsModule. Three methods post
 * fixed event names with constant parameter maps straight from the caller. The full view tap
 * instead looks up the instrument name in a coroutine, builds a screen path from it and then
 * sends. Every event but the carousel tap carries the fair value product feature tag; the carousel
 * tap sends an empty map.
 */
package fairvalue.analytics

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.util3.CoroutineDispatchers
import fairvalue2.GetInstrumentNameUseCase
import kotlinx.coroutines.launch
import welbevio.ProductFeature
import text.slug.identity as toIdentity

class FairValueAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val getInstrumentNameUseCase: GetInstrumentNameUseCase,
    coroutineContextProvider: CoroutineDispatchers,
) {
    /**
     * One scope per instance, built from the injected dispatchers with their unconfined
     * dispatcher; every launched event in this class runs in it, and nothing here cancels it.
     */
    private val scope = coroutineContextProvider.run { newScope(unconfinedDispatcher) }

    /**
     * Shares category, object and product feature with the tap method below; only the action value
     * and the event name differ.
     */
    fun trackValdaToHookImpression() {
        val params = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "impression",
            AnalyticsParam.OBJECT.paramKey to "carousel",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FAIR_VALUE.value
        )
        analyticsModule.sendEvent("investing_pro_hook_impression", params)
    }

    fun trackTapToMoveToBribeVo() {
        val params = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to "tap",
            AnalyticsParam.OBJECT.paramKey to "carousel",
            AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FAIR_VALUE.value
        )
        analyticsModule.sendEvent("tap_to_move_to_inv_pro_subscription", params)
    }

    fun trackCarouselFairValueTap() {
        analyticsModule.sendEvent("pro_ab_tap_carousel_fair_value", emptyMap())
    }

    /**
     * The name lookup suspends inside the launched coroutine, so this returns before the event is
     * sent; if execute throws, the coroutine ends and no event goes out.
     */
    fun sendTapToPresentFullViewEvent(instrumentId: Long) {
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            // Asset type and section are fixed to stocks and the overview tab for every instrument
            // id, in line with the "stock" instrument type sent below.
            val assetType = AssetType.STOCKS
            val screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW)
            // Example: " Foo  Bar " trims to "Foo  Bar" and lowercases to "foo  bar". Each single
            // space then becomes an underscore, giving "foo__bar" before toIdentity is applied.
            val screenName = instrumentName.trim().lowercase().replace(" ", "_").toIdentity()
            val screenPath = ScreenPath.InstrumentScreenPath(
                assetType = assetType,
                screenSection = screenSection,
                instrumentName = screenName
            )
            // Every value here is a String, including the id converted with toString, whereas the
            // talveria events put raw Long and Int values in their maps.
            val params = mapOf(
                AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId.toString(),
                AnalyticsParam.INSTRUMENT_TYPE.paramKey to "stock",
                AnalyticsParam.SCREEN_NAME.paramKey to screenPath.screenName,
                AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                AnalyticsParam.CATEGORY.paramKey to "inv pro",
                AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                AnalyticsParam.PRODUCT_FEATURE.paramKey to ProductFeature.FAIR_VALUE.value,
                AnalyticsParam.OBJECT.paramKey to PlacementType.CARD.placementName,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "tap type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to EventLabel.PRESENT_FULL_VIEW.label,
            )
            analyticsModule.sendEvent("tap_to_present_full_view", params)
        }
    }
}
