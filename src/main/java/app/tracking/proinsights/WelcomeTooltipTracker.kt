/*
 * Sends analytics events for the welcome and onboarding tooltip popups on an instrument screen,
 * implementing InstrumentScreenTracker. Both track methods build an InstrumentScreenPath fixed to
 * the instruments overview section. They fill a base map through buildEventParams with action LOAD
 * and tooltip placement, record a "process step" entry in custom dimension 1 and send the map
 * through AnalyticsModule.
 */
package app.tracking.proinsights

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.numberformat.FormattedNumberModel
import app.util3.MapFactory
import instrument.lock.tracking.InstrumentScreenTracker
import welbevio.ProductFeature
import text.slug.toSnakeCaseName

class WelcomeTooltipTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : InstrumentScreenTracker {
    /**
     * The map holds non-null Any values, so an optional feature cannot be stored as null and is
     * written only when present.
     */
    private fun buildEventParams(
        instrument: FormattedNumberModel,
        screenName: ScreenPath,
        screenType: String,
        category: String,
        action: ActionType,
        feature: ProductFeature?,
        placement: PlacementType,
    ): MutableMap<String, Any> {
        return mapFactory.createMap<String, Any>().apply {
            put(AnalyticsParam.SCREEN_NAME.paramKey, screenName.screenName)
            put(AnalyticsParam.SCREEN_TYPE.paramKey, screenType)
            put(AnalyticsParam.CATEGORY.paramKey, category)
            put(AnalyticsParam.ACTION.paramKey, action.actionName)
            // When feature is null, the product feature key is absent from the event.
            feature?.let { put(AnalyticsParam.PRODUCT_FEATURE.paramKey, feature.value) }
            put(AnalyticsParam.OBJECT.paramKey, placement.placementName)
        }
    }

    /**
     * Method used when the welcome tooltip popup is loaded.
     */
    override fun trackScreenOpen(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel) {
        val action = ActionType.LOAD
        val screenName = ScreenPath.InstrumentScreenPath(
            assetType = AssetType.fromInstrument(instrument),
            screenSection = ScreenSection.INSTRUMENTS_OVERVIEW,
            instrumentName = instrument.toSnakeCaseName(),
            drillThrough = null
        )
        val screenType = "instrument"
        val category = "inv pro"
        // The untyped null has type Nothing?, which fits the ProductFeature? parameter and leaves
        // the welcome event without a product feature key.
        val feature = null
        val placement = PlacementType.TOOLTIP
        val eventParams = buildEventParams(instrument, screenName, screenType, category, action, feature, placement)
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "process step"
        // The welcome popup is reported as step "0" in the same process step dimension that
        // trackStepProgress fills with its step as a decimal string; for example, step 3 is sent
        // as "3".
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = "0"
        eventDispatcher.sendEvent("welcome_tooltip_popup_loaded", eventParams)
    }

    /**
     * Method used when the tooltip popup of an onboarding step is loaded.
     */
    override fun trackStepProgress(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        feature: ProductFeature,
        step: Int
    ) {
        val action = ActionType.LOAD
        val screenName: ScreenPath = ScreenPath.InstrumentScreenPath(
            assetType = AssetType.fromInstrument(instrument),
            screenSection = ScreenSection.INSTRUMENTS_OVERVIEW,
            instrumentName = instrument.toSnakeCaseName(),
            drillThrough = null
        )
        val screenType = "instrument"
        val category = "inv pro"
        val placement = PlacementType.TOOLTIP
        // The base keys are the same as for the welcome popup, except that the given feature adds
        // the product feature entry.
        val eventParams = buildEventParams(instrument, screenName, screenType, category, action, feature, placement)
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "process step"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = step.toString()
        eventDispatcher.sendEvent("tooltip_popup_loaded", eventParams)
    }
}
