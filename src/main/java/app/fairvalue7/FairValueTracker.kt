/*
 * Builds and sends analytics events for the instrument screen's fair value popup and its locked
 * Pro features, acting as an InstrumentScreenCallback. Each instrument callback fixes an action, a
 * product feature and a placement. It derives the asset type, screen section and snake-case slug
 * from the instrument, then passes them through buildParams into a fresh map from mapFactory. It
 * adds any per-event extras and hands the map, with a fixed event name, to eventDispatcher. The
 * carousel callback instead sends only a name chosen by feature, with an empty map. No state is
 * kept between calls beyond the two injected collaborators.
 */
package app.fairvalue7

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
import instrument.screen.InstrumentScreenCallback
import welbevio.EntryObject
import welbevio.FairValueScore
import welbevio.ProductFeature
import text.slug.toSnakeCaseName

class FairValueTracker constructor(
    private val eventDispatcher: AnalyticsModule,
    private val mapFactory: MapFactory,
) : InstrumentScreenCallback {

    /**
     * Fills the keys shared by every instrument event and returns the map still mutable, so each
     * caller can append its own custom dimensions with apply before sending.
     */
    private fun buildParams(
        instrument: FormattedNumberModel,
        screenName: ScreenPath,
        screenType: String,
        category: String,
        action: ActionType,
        feature: ProductFeature?,
        placement: PlacementType,
        fairValueScore: FairValueScore?,
    ): MutableMap<String, Any> {
        return mapFactory.createMap<String, Any>().apply {
            put(AnalyticsParam.INSTRUMENT_ID.paramKey, instrument.id.toString())
            put(AnalyticsParam.INSTRUMENT_TYPE.paramKey, instrument.label.orEmpty())
            put(AnalyticsParam.SCREEN_NAME.paramKey, screenName.screenName)
            put(AnalyticsParam.SCREEN_TYPE.paramKey, screenType)
            put(AnalyticsParam.CATEGORY.paramKey, category)
            put(AnalyticsParam.ACTION.paramKey, action.actionName)
            // A null feature falls back to ProductFeature.NONE's value, so the product feature key
            // is always written.
            val featureValue = feature?.value ?: ProductFeature.NONE.value
            put(AnalyticsParam.PRODUCT_FEATURE.paramKey, featureValue)
            put(AnalyticsParam.OBJECT.paramKey, placement.placementName)
            // The dimension 3 description and value are written as a pair, and only when the score
            // maps to a label; otherwise neither key appears.
            EventLabel.fromFairValueScore(fairValueScore)?.let {
                put(
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey,
                    "investing pro grade"
                )
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, it.label)
            }
        }
    }

    /**
     * Three features map to their own carousel event names. Any other feature, including null,
     * falls back to the same event name that onInstrumentFeatureLocked sends, so both events share
     * that name.
     */
    private fun carouselEventName(productFeature: ProductFeature?): String =
        when (productFeature) {
            ProductFeature.FINANCIAL_HEALTH -> "pro_ab_tap_carousel_health"
            ProductFeature.FAIR_VALUE -> "pro_ab_tap_carousel_fair_value"
            ProductFeature.PEER_COMPARE -> "pro_ab_tap_carousel_peer_compare"
            else -> "tap_to_move_to_inv_pro_subscription"
        }

    /*
   Sends the carousel tap event for the given product feature
    */
    override fun onProductFeatureChanged(productFeature: ProductFeature?) {
        // The carousel event carries no instrument context; an empty map is sent with the chosen
        // name.
        this.eventDispatcher.sendEvent(carouselEventName(productFeature), emptyMap())
    }

    /*
  Tap on the fair value popup to view all models
   */
    override fun onInstrumentSelected(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    ) {
        // TAP here differs from the load and expand events only in the action and in the dimension
        // 1 pair added after buildParams.
        val actionType = ActionType.TAP
        val feature = ProductFeature.FAIR_VALUE

        val placement = PlacementType.POPUP
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromInstrumentTab(instrumentSubScreen)
        // The slug becomes part of the InstrumentScreenPath along with asset type and section; the
        // fourth path argument is always null in this class.
        val instrumentSlug = instrument.toSnakeCaseName()

        val params = buildParams(
            instrument,
            ScreenPath.InstrumentScreenPath(
                assetType,
                screenSection,
                instrumentSlug,
                null
            ),
            "instrument",
            "inv pro",
            actionType,
            feature,
            placement,
            fairValueScore
        ).apply {
            // Dimension 1 is added after buildParams, so it sits alongside any dimension 3 grade
            // pair rather than replacing it.
            put(
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey,
                "tap type"
            )
            put(
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey,
                EventLabel.PRESENT_FULL_VIEW.label
            )
        }

        this.eventDispatcher.sendEvent("tap_on_fair_value_to_view_all_models", params)
    }

    /*
    The fair value popup was loaded
     */
    override fun onInstrumentUpdated(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    ) {
        // The load event sends only the shared buildParams keys, with no dimension 1 pair.
        val actionType = ActionType.LOAD
        val feature = ProductFeature.FAIR_VALUE

        val placement = PlacementType.POPUP
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromInstrumentTab(instrumentSubScreen)
        val instrumentSlug = instrument.toSnakeCaseName()

        val params = buildParams(
            instrument,
            ScreenPath.InstrumentScreenPath(
                assetType,
                screenSection,
                instrumentSlug,
                null
            ),
            "instrument",
            "inv pro",
            actionType,
            feature,
            placement,
            fairValueScore
        )

        this.eventDispatcher.sendEvent("fair_value_popup_loaded", params)
    }

    /*
The fair value popup was expanded to its full view
*/
    override fun onInstrumentRemoved(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    ) {
        // The parameters match the load event except for the EXPAND action; only the event name
        // and action tell the two apart.
        val actionType = ActionType.EXPAND
        val feature = ProductFeature.FAIR_VALUE

        val placement = PlacementType.POPUP
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromInstrumentTab(instrumentSubScreen)
        val instrumentSlug = instrument.toSnakeCaseName()

        val params = buildParams(
            instrument,
            ScreenPath.InstrumentScreenPath(
                assetType,
                screenSection,
                instrumentSlug,
                null
            ),
            "instrument",
            "inv pro",
            actionType,
            feature,
            placement,
            fairValueScore
        )

        this.eventDispatcher.sendEvent("fair_value_popup_full_view_expanded", params)
    }

    /*
Tap on a locked feature that moves the user to the subscription
*/
    override fun onInstrumentFeatureLocked(
        instrumentSubScreen: InstrumentTab,
        productFeature: ProductFeature?,
        productObject: EntryObject?,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        lockVariant: Int,
    ) {
        // Unlike the popup callbacks, the placement here comes from the entry object and the
        // feature is passed through as given, so a null feature is reported as NONE by
        // buildParams.
        val actionType = ActionType.TAP
        val placement = PlacementType.Companion.fromEntryObject(productObject)
        val assetType = AssetType.fromInstrument(instrument)
        val screenSection = ScreenSection.fromInstrumentTab(instrumentSubScreen)
        val instrumentSlug = instrument.toSnakeCaseName()
        val params = buildParams(
            instrument,
            ScreenPath.InstrumentScreenPath(
                assetType,
                screenSection,
                instrumentSlug,
                null
            ),
            "instrument",
            "inv pro",
            actionType,
            productFeature,
            placement,
            fairValueScore
        ).apply {
            // The UI template is always sent as the fixed string "qa_test", whatever the variant.
            put(AnalyticsParam.UI_TEMPLATE.paramKey, "qa_test")
            // The variant goes beside the template, as in the carousel events.
            put("ab_test_variant", lockVariant)
            // The dimension 1 tap type is labelled MOVE_TO_SUBSCRIPTION here, where the popup tap
            // uses PRESENT_FULL_VIEW under the same key.
            put(
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey,
                "tap type"
            )
            put(
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey,
                EventLabel.MOVE_TO_SUBSCRIPTION.label
            )
        }

        // This name equals the carousel fallback name, but this event carries the full parameter
        // map while the carousel event carries none.
        this.eventDispatcher.sendEvent("tap_to_move_to_inv_pro_subscription", params)
    }
}
