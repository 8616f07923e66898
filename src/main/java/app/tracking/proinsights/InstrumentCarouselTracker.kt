/*
 * Builds and sends analytics events for the pro insights carousel on an instrument screen,
 * implementing InstrumentProLockTracker. Each public track method fills a base map through
 * buildEventParams, always with screen type "instrument" and category "inv pro". It then adds keys
 * specific to that event to the returned mutable map and hands the map to
 * AnalyticsModule.sendEvent under a fixed event name. The screen name is an InstrumentScreenPath
 * built from the instrument's asset type and snake-case name, with the section either taken from
 * the current tab or fixed to the instruments overview. No state is kept between calls beyond the
 * two injected collaborators.
 */
package app.tracking.proinsights

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import app.numberformat.FormattedNumberModel
import app.util3.MapFactory
import instrument.lock.tracking.InstrumentProLockTracker
import welbevio.FairValueScore
import welbevio.ProSection
import welbevio.ProductFeature
import text.slug.toSnakeCaseName

/**
 * All six track methods use both dependencies: mapFactory supplies the map each call fills, and
 * eventDispatcher sends it.
 */
class InstrumentCarouselTracker(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : InstrumentProLockTracker {
    /**
     * Fills a map obtained from mapFactory with the keys common to every carousel event and
     * returns it still mutable, so callers can add entries; any key a caller sets afterwards
     * replaces the value put here.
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
            // The instrument id is sent in its string form, not as a number.
            put(AnalyticsParam.INSTRUMENT_ID.paramKey, instrument.id.toString())
            put(AnalyticsParam.INSTRUMENT_TYPE.paramKey, instrument.label)
            put(AnalyticsParam.SCREEN_NAME.paramKey, screenName.screenName)
            put(AnalyticsParam.SCREEN_TYPE.paramKey, screenType)
            put(AnalyticsParam.CATEGORY.paramKey, category)
            put(AnalyticsParam.ACTION.paramKey, action.actionName)
            put(AnalyticsParam.PRODUCT_FEATURE.paramKey, feature.value)
            put(AnalyticsParam.OBJECT.paramKey, placement.placementName)

            // Slot 3 of the custom dimensions is filled only when fromFairValueScore yields a
            // label for the score; when it returns null, both the slot-3 description and its value
            // are left out of the map.
            EventLabel.fromFairValueScore(fairValueScore)?.let { label ->
                put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "investing pro grade")
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, label.label)
            }
        }
    }

    /**
     * Turns the carousel's ProSection into the ProductFeature reported as the product feature;
     * null and any section other than the three listed become NONE.
     */
    private fun mapProductFeature(productFeature: ProSection?): ProductFeature {
        return when (productFeature) {
            ProSection.FAIR_VALUE -> ProductFeature.FAIR_VALUE
            ProSection.FINANCIAL_HEALTH -> ProductFeature.FINANCIAL_HEALTH
            ProSection.PEER_COMPARE -> ProductFeature.PEER_COMPARE
            else -> ProductFeature.NONE
        }
    }

    /**
     * Tracks when a user clicks the back button to close the pro engagement expanded card state.
     */
    override fun trackFeatureClick(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        feature: ProductFeature
    ) {
        // The section is fixed to the instruments overview and the placement to the popup, with
        // action CLOSE, and no ab_test_variant is added.
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = feature,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.INSTRUMENTS_OVERVIEW,
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.CLOSE,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.POPUP,
            fairValueScore = fairValueScore
        )
        // Slot 1 is filled only by callers, never by buildEventParams, so it cannot clash with the
        // grade entries in slot 3.
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "tap type"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = EventLabel.BACK.label
        eventDispatcher.sendEvent("tap_on_back_to_close_model", eventParams)
    }

    /**
     * Method to track the event when the user swipes an insights card in the carousel.
     */
    override fun trackCarouselClick(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        carouselMetadata: Pair<ProductFeature, ProSection>,
        lockVariant: Int
    ) {
        // The reported product feature comes from the second pair element, while custom dimension
        // 1 below labels the first element. For example, (FAIR_VALUE, FINANCIAL_HEALTH) sends
        // PRODUCT_FEATURE = ProductFeature.FINANCIAL_HEALTH.value and custom dimension 1 value =
        // EventLabel.FAIR_VALUE.label.
        val feature = mapProductFeature(carouselMetadata.second)
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = feature,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.fromTab(instrumentSubScreen),
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.SWIPE,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.CAROUSEL,
            fairValueScore = fairValueScore
        )
        // The UI template and ab_test_variant are added in exactly the three carousel-placement
        // events that receive a lock variant: this swipe, the collapse tap and the impression.
        eventParams[AnalyticsParam.UI_TEMPLATE.paramKey] = "qa_test"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "new card"
        // Any other ProductFeature, such as NONE, is reported with the label of EventLabel.NONE.
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = when (carouselMetadata.first) {
            ProductFeature.FINANCIAL_HEALTH -> EventLabel.FINANCIAL_HEALTH.label
            ProductFeature.FAIR_VALUE -> EventLabel.FAIR_VALUE.label
            ProductFeature.PEER_COMPARE -> EventLabel.PEER_COMPARE.label
            else -> EventLabel.NONE.label
        }
        // The lock variant is stored as an Int under a literal key rather than an AnalyticsParam
        // key, so the literal must stay identical in all three methods that set it.
        eventParams["ab_test_variant"] = lockVariant
        eventDispatcher.sendEvent("carousel_card_swipe", eventParams)
    }

    override fun trackLockVariantClick(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        feature: ProductFeature,
        lockVariant: Int
    ) {
        // Reports the collapse tap as a CLOSE action in the carousel placement, with the section
        // taken from the current tab.
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = feature,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.fromTab(instrumentSubScreen),
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.CLOSE,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.CAROUSEL,
            fairValueScore = fairValueScore
        )
        eventParams[AnalyticsParam.UI_TEMPLATE.paramKey] = "qa_test"
        eventParams["ab_test_variant"] = lockVariant
        eventDispatcher.sendEvent("tap_on_carousel_collapse_button", eventParams)
    }

    /**
     * Method used when the user taps on a specific feature from the carousel, triggering a full view of the insight card.
     */
    override fun trackFeatureView(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        feature: ProductFeature
    ) {
        // Uses a TAP action with CARD placement; the tap type in custom dimension 1 marks the
        // event as opening the full view.
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = feature,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.fromTab(instrumentSubScreen),
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.TAP,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.CARD,
            fairValueScore = fairValueScore
        )
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "tap type"
        eventParams[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = EventLabel.PRESENT_FULL_VIEW.label

        eventDispatcher.sendEvent("tap_to_present_full_view", eventParams)
    }

    override fun trackLockView(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        feature: ProductFeature,
        lockVariant: Int
    ) {
        // Uses an IMPRESSION action for the carousel and attaches the lock variant.
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = feature,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.fromTab(instrumentSubScreen),
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.IMPRESSION,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.CAROUSEL,
            fairValueScore = fairValueScore
        )
        eventParams[AnalyticsParam.UI_TEMPLATE.paramKey] = "qa_test"
        eventParams["ab_test_variant"] = lockVariant
        eventDispatcher.sendEvent("inv_pro_carousel_impression", eventParams)
    }

    /**
     * Method to track the event when the carousel full view is expanded directly on a specific insights card.
     */
    override fun trackEventFeatureEntry(
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        eventFeatureEntry: ProductFeature
    ) {
        // No tab is passed in, so the section is fixed to the instruments overview. The event
        // carries only the base keys, plus the grade in slot 3 when present, with action LOAD and
        // popup placement.
        val eventParams = buildEventParams(
            instrument = instrument,
            feature = eventFeatureEntry,
            screenName = ScreenPath.InstrumentScreenPath(
                assetType = AssetType.fromInstrument(instrument),
                screenSection = ScreenSection.INSTRUMENTS_OVERVIEW,
                instrumentName = instrument.toSnakeCaseName(),
                drillThrough = null
            ),
            action = ActionType.LOAD,
            screenType = "instrument",
            category = "inv pro",
            placement = PlacementType.POPUP,
            fairValueScore = fairValueScore
        )
        eventDispatcher.sendEvent("carousel_full_view_expanded", eventParams)
    }
}
