/*
 * Sends one analytics event each time the score listener callback fires for an instrument's
 * bubble. onScoreUpdate builds a screen path for the instruments overview section and passes it,
 * with fixed action, feature, placement and category values, into buildEventParams. It then adds
 * tap-specific custom dimensions and dispatches the finished map. No state is kept between calls
 * apart from the two injected collaborators.
 */
package app.analytics21

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam.*
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.navigation9.ScreenPath
import app.numberformat.FormattedNumberModel
import app.scoring.ScoreListener
import app.util3.MapFactory
import welbevio.FairValueScore
import welbevio.ProductFeature
import text.slug.toSnakeCaseName

class InstrumentBubbleTapTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory
) : ScoreListener {

    /**
     * Fills a map from the factory with the keys every event shares; string interpolation stores
     * the instrument id as text whatever its type.
     */
    private fun buildEventParams(
        instrument: FormattedNumberModel,
        screenName: ScreenPath,
        screenType: String,
        category: String,
        action: ActionType,
        feature: ProductFeature,
        placement: PlacementType,
        fairValueScore: FairValueScore?
    ): MutableMap<String, Any?> {
        return mapFactory.createMap<String, Any?>().apply {
            put(INSTRUMENT_ID.paramKey, "${instrument.id}")
            put(INSTRUMENT_TYPE.paramKey, instrument.label)
            put(SCREEN_NAME.paramKey, screenName.path)
            put(SCREEN_TYPE.paramKey, screenType)
            put(CATEGORY.paramKey, category)
            put(ACTION.paramKey, action.actionName)
            put(PRODUCT_FEATURE.paramKey, feature.value)
            put(OBJECT.paramKey, placement.placementName)
            // The third dimension pair is added only when fromFairValueScore returns a label;
            // otherwise both keys stay absent from the map.
            EventLabel.fromFairValueScore(fairValueScore)?.let {
                put(CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "investing pro grade")
                put(CUSTOM_DIMENSION_VALUE_3.paramKey, it.label)
            }
        }
    }

    override fun onScoreUpdate(
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        symbolName: String?
    ) {
        // Every call reports the same TAP on PEER_COMPARE in a POPUP, regardless of the score.
        val action = ActionType.TAP
        val feature = ProductFeature.PEER_COMPARE
        val placement = PlacementType.POPUP
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType = AssetType.fromInstrument(instrument),
            screenSection = ScreenSection.INSTRUMENTS_OVERVIEW,
            instrumentName = instrument.toSnakeCaseName(),
            null
        )
        val parameters = buildEventParams(
            instrument,
            screenPath,
            "instrument",
            "inv pro",
            action,
            feature,
            placement,
            fairValueScore
        ).apply {
            // These keys use dimension slots 1 and 2, so they never overwrite slot 3 from
            // buildEventParams; a null symbolName is still stored as a null value.
            put(UI_TEMPLATE.paramKey, "qa_test")
            put(CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "tap type")
            put(CUSTOM_DIMENSION_VALUE_1.paramKey, EventLabel.BUBBLE_TOOLTIP_IMPRESSION.label)
            put(CUSTOM_DIMENSION_DESCRIPTION_2.paramKey, "symbol name")
            put(CUSTOM_DIMENSION_VALUE_2.paramKey, symbolName)
        }
        // Dispatched only after every key is in the map, once per callback.
        eventDispatcher.sendEvent("tap_on_instrument_bubble", parameters)
    }
}
