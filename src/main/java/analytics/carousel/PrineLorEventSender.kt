/*
 * Sends the carousel analytics events for an instrument screen. Each public suspend method first
 * looks up the instrument's name through the use case, then builds the shared parameter map with
 * buildEventParams and hands it to the analytics module under a fixed event name. The swipe event
 * adds two custom dimensions on top of the shared map. Nothing is sent until the name lookup
 * returns.
 */
package analytics.carousel

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.PlacementType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import prinelor.usecase.GetInstrumentNameUseCase
import zalnetor.CarouselCard
import text.slug.identity

class PrineLorEventSender(
    private val analyticsModule: AnalyticsModule,
    private val getInstrumentNameUseCase: GetInstrumentNameUseCase,
) {

    /**
     * Returns a mutable map so that callers such as sendSwipe can add keys. The instrument name
     * becomes the screen-name slug by trimming, lowercasing and turning each single space into an
     * underscore before identity(). For example, "  Apple Inc " becomes "apple_inc", and "a  b"
     * becomes "a__b". The asset type is fixed to STOCKS and the tab to OVERVIEW for every
     * instrument, and the id is sent as a string.
     */
    private fun buildEventParams(
        instrumentId: Long,
        instrumentName: String,
        action: ActionType,
        card: CarouselCard,
    ): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>(
            AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId.toString(),
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to "stock",
            AnalyticsParam.SCREEN_NAME.paramKey to ScreenPath.InstrumentScreenPath(
                AssetType.STOCKS,
                ScreenSection.fromTab(InstrumentTab.OVERVIEW),
                instrumentName.trim().lowercase().replace(" ", "_").identity(),
                null,
            ).screenName,
            AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
            AnalyticsParam.CATEGORY.paramKey to "inv pro",
            AnalyticsParam.ACTION.paramKey to action.actionName,
            AnalyticsParam.PRODUCT_FEATURE.paramKey to card.toAnalyticsValue(),
            AnalyticsParam.OBJECT.paramKey to PlacementType.CAROUSEL.placementName,
            AnalyticsParam.UI_TEMPLATE.paramKey to "qa_test",
        )
        return params
    }

    /**
     * The when has no else, so adding a CarouselCard constant stops compilation until it gets a
     * label here.
     */
    private fun CarouselCard.toAnalyticsValue(): String {
        return when (this) {
            CarouselCard.PRO_TIPS -> "pro tips"
            CarouselCard.FINANCIAL_HEALTH -> "financial health"
            CarouselCard.FAIR_VALUE -> "fair value"
            CarouselCard.PEER_COMPARE -> "peer compare"
        }
    }

    /**
     * Sends ActionType.IMPRESSION with only the shared parameters.
     */
    suspend fun sendImpression(instrumentId: Long, prineLorCard: CarouselCard) {
        val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
        val params = buildEventParams(
            instrumentId,
            instrumentName,
            ActionType.IMPRESSION,
            prineLorCard,
        )
        analyticsModule.sendEvent("inv_pro_carousel_impression", params)
    }

    suspend fun sendSwipe(instrumentId: Long, prineLorCard: CarouselCard) {
        val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
        // Adds a custom dimension whose description is "new card" and whose value is the card's
        // label, which is the same string already stored under PRODUCT_FEATURE.
        val params = buildEventParams(instrumentId, instrumentName, ActionType.SWIPE, prineLorCard).also {
            it[AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey] = "new card"
            it[AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey] = prineLorCard.toAnalyticsValue()
        }
        analyticsModule.sendEvent("carousel_card_swipe", params)
    }

    suspend fun sendCollapseTapped(instrumentId: Long, prineLorCard: CarouselCard) {
        // Collapsing the carousel is reported with ActionType.CLOSE.
        val instrumentName = getInstrumentNameUseCase.execute(instrumentId)
        val params =
            buildEventParams(instrumentId, instrumentName, ActionType.CLOSE, prineLorCard)
        analyticsModule.sendEvent("tap_on_carousel_collapse_button", params)
    }
}
