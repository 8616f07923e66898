/*
 * Builds and sends analytics events for the peer-compare screens through AnalyticsModule, one
 * method per event. Methods that take no instrument id send their event right away on the calling
 * thread. Methods that take an instrument id launch a coroutine on the shared scope instead. Each
 * such coroutine looks up the instrument name, turns it into a lowercase underscore slug, wraps
 * that in an instrument overview screen path, and sends the event with that path as the screen
 * name. The only shared state is that scope, and no call order is required between methods.
 */
package peer.compare.analytics

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath.InstrumentScreenPath
import app.galvalix.model.AxisType
import app.util3.CoroutineDispatchers
import instruments.search.GetInstrumentNameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbevio.ProductFeature
import text.slug.InstrumentSlug

/**
 * Maps feature interactions to named analytics events with fixed category, action, object and
 * product-feature values. Instrument-scoped events also carry the id, a hard-coded stock type and
 * the resolved screen path.
 */
class GalvaLixAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val getInstrumentNameUseCase: GetInstrumentNameUseCase,
    coroutineContextProvider: CoroutineDispatchers,
) {
    /**
     * The scope uses the unconfined dispatcher, so a launched block starts on the caller's thread
     * and runs until its first suspension. If the name lookup suspends, the rest continues on
     * whatever thread resumes it. Launched jobs are never awaited, so a caller can return before
     * the event is sent.
     */
    private val scope: CoroutineScope = coroutineContextProvider.newScope(
        coroutineContextProvider.unconfinedDispatcher
    )
    /**
     * - Event Name: investing_pro_hook_impression
     */
    fun sendBribeVoHookImpressionEvent() {
        // This event is sent synchronously, needs no name lookup, and uses plain strings for
        // action and object where the instrument-scoped events use enum values.
        analyticsModule.sendEvent(
            eventName = "investing_pro_hook_impression",
            params = mapOf(
                AnalyticsParam.CATEGORY.key to "inv pro",
                AnalyticsParam.ACTION.key to "impression",
                AnalyticsParam.OBJECT.key to "carousel",
                AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value
            )
        )
    }

    /**
     * - Event Name: tap_on_back_to_close_model
     */
    fun sendOnCloseGalvaLixPopUpEvent(instrumentId: Long) {
        // The work runs as a fire-and-forget job on the shared scope, so this method returns right
        // after launching.
        scope.launch {
            // The instrument name is resolved from the id only to build the screen path. The id
            // itself is sent unchanged as a separate parameter.
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            // The slug is made by trimming, lowercasing and replacing each single space with an
            // underscore. For example, " Apple Inc " becomes "apple_inc", and "Foo  Bar" with two
            // spaces becomes "foo__bar", because runs of spaces are not collapsed. Every
            // instrument-scoped method repeats this same normalization, so a change here must be
            // copied to the others to keep screen names consistent.
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // The instrument type is sent as "stock" to match AssetType.STOCKS in the path. Action
            // is LOAD and object is POPUP even though the event describes closing.
            analyticsModule.sendEvent(
                eventName = "tap_on_back_to_close_model",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.LOAD.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path
                )
            )
        }
    }

    /**
     * - Event Name: carousel_full_view_expanded
     */
    fun sendOnOpenGalvaLixPopUpEvent(instrumentId: Long) {
        // This method follows the same lookup, slug and path steps as the close event.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // The parameter set is identical to the close event, so only the event name tells the
            // two apart downstream.
            analyticsModule.sendEvent(
                eventName = "carousel_full_view_expanded",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.LOAD.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path
                )
            )
        }
    }

    /**
     * - Event Name: peer_compare_axis_popup_loaded
     * @param modelName - name of the selected model
     */
    fun sendGalvaLixAxisPopupLoadedEvent(instrumentId: Long, modelName: String) {
        // A coroutine is launched so the name lookup can finish before the event is built.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // This event adds a fixed UI template value. Custom dimension descriptions and values
            // are paired by their number, so description 1 labels value 1, and description 2
            // labels value 2, which carries the caller's model name.
            analyticsModule.sendEvent(
                eventName = "peer_compare_axis_popup_loaded",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.LOAD.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.UI_TEMPLATE.key to "qa_test",
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "tap type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to EventLabel.SELECT_MODEL.label,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.key to "select model",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.key to modelName
                )
            )
        }
    }

    /**
     * - Event Name: peer_compare_axis_tapped
     * @param axis - the tapped axis
     * @param modelName - name of the selected model
     */
    fun sendGalvaLixAxisTappedEvent(instrumentId: Long, axis: AxisType, modelName: String) {
        // The event is built and sent inside a launched coroutine, after the instrument name
        // lookup.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // The when is used as a value and has no else branch, so it compiles only while these
            // three branches cover every AxisType value. Adding an axis type therefore needs a new
            // label here. WEIGHT_AXIS maps to the size label.
            val actionLabel = when(axis) {
                AxisType.X_AXIS -> EventLabel.OPEN_X_AXIS.label
                AxisType.Y_AXIS -> EventLabel.OPEN_Y_AXIS.label
                AxisType.WEIGHT_AXIS -> EventLabel.OPEN_SIZE.label
            }
            // Unlike the popup-loaded event, this sends "model name" as description 2, while value
            // 1 carries the axis-specific label chosen above.
            analyticsModule.sendEvent(
                eventName = "peer_compare_axis_tapped",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.LOAD.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "tap type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to actionLabel,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.key to "model name",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.key to modelName
                )
            )
        }
    }

    /**
     * - Event Name: tap_to_move_to_inv_pro_subscription
     */
    fun sendTapToMoveToBribeVoSubscriptionEvent() {
        // Sent synchronously with plain string action and object values, like the hook impression
        // event, and with no instrument data.
        analyticsModule.sendEvent(
            eventName = "tap_to_move_to_inv_pro_subscription",
            params = mapOf(
                AnalyticsParam.CATEGORY.key to "inv pro",
                AnalyticsParam.ACTION.key to "tap",
                AnalyticsParam.OBJECT.key to "carousel",
                AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
            )
        )
    }

    /**
     * - Event Name: pro_ab_tap_carousel_peer_compare
     */
    fun sendProAbTapCarouselGalvaLixEvent() {
        // Only the event name is sent. The params map is empty, so no category, action or feature
        // values go with it.
        analyticsModule.sendEvent(
            eventName = "pro_ab_tap_carousel_peer_compare",
            params = mapOf()
        )
    }

    /**
     * - Event Name: tap_on_add_symbol_icon
     */
    fun sendTapOnAddSymbolIconEvent(instrumentId: Long) {
        // The coroutine resolves the name first, so the screen path can be included in the event.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // Uses the TAP action rather than LOAD and records the add-symbol label as the tap
            // type. No second custom dimension is sent.
            analyticsModule.sendEvent(
                eventName = "tap_on_add_symbol_icon",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.TAP.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "tap type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to EventLabel.ADD_SYMBOL.label,
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path
                )
            )
        }
    }

    /**
     * - Event Name: tap_on_instrument_bubble
     * @param selectedSymbol - symbol of the tapped bubble
     */
    fun sendTapOnInstrumentBubbleEvent(instrumentId: Long, selectedSymbol: String) {
        // The coroutine resolves the instrument name before building the path and sending the
        // event.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // The tapped symbol is normalized with the same trim, lowercase and
            // space-to-underscore steps as the slug, so "BRK B" is sent as "brk_b". The tap-type
            // value is the bubble tooltip impression label, and the fixed UI template value is
            // included as in the popup-loaded event.
            analyticsModule.sendEvent(
                eventName = "tap_on_instrument_bubble",
                params = mapOf(
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.TAP.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.POPUP.placementName,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.UI_TEMPLATE.key to "qa_test",
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "tap type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to EventLabel.BUBBLE_TOOLTIP_IMPRESSION.label,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.key to "symbol name",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.key to selectedSymbol.trim().lowercase()
                        .replace(" ", "_")
                )
            )
        }
    }

    /**
     * - Event Name: tap_to_present_full_view
     */
    fun sendTapToPresentFullViewEvent(instrumentId: Long) {
        // The event is sent from a launched coroutine after the name lookup.
        scope.launch {
            val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
            val screenName = InstrumentScreenPath(
                assetType = AssetType.STOCKS,
                screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW),
                instrumentName = InstrumentSlug(
                    instrumentName
                        .trim()
                        .lowercase()
                        .replace(" ", "_")
                )
            )
            // The object is CARD rather than POPUP, and no UI template or second custom dimension
            // is sent. The order of entries in this map does not affect which keys are sent.
            analyticsModule.sendEvent(
                eventName = "tap_to_present_full_view",
                params = mapOf(
                    AnalyticsParam.INSTRUMENT_ID.key to instrumentId.toString(),
                    AnalyticsParam.INSTRUMENT_TYPE.key to "stock",
                    AnalyticsParam.SCREEN_NAME.key to screenName.path,
                    AnalyticsParam.SCREEN_TYPE.key to "instrument",
                    AnalyticsParam.CATEGORY.key to "inv pro",
                    AnalyticsParam.ACTION.key to ActionType.TAP.actionName,
                    AnalyticsParam.PRODUCT_FEATURE.key to ProductFeature.PEER_COMPARE.value,
                    AnalyticsParam.OBJECT.key to PlacementType.CARD.placementName,
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.key to "tap type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.key to EventLabel.PRESENT_FULL_VIEW.label,
                )
            )
        }
    }
}
