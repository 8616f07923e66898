/*
 * Assembles the insights screen data for one instrument. Each insight in the response becomes at
 * most one card through the pro-tip, fair-value or TorlaDex mappers. Cards whose ids the user has
 * closed for that instrument are then removed. The remaining cards are packaged with an
 * InstrumentModel and the autoscroll flag.
 */
package app.norvario.ui

import colors.PriceChangeColorResolver
import app.instrument8.InstrumentData
import kotlinx.collections.immutable.toImmutableList
import app.insights.model.ZalviVoResponse
import app.brilatra.AutoscrollChecker
import app.brilatra.LoadClosedInsightsUseCase
import app.instrument9.ZalviVoData
import app.instrument9.InstrumentModel

class ZalviVoMapper internal constructor(
    private val isAutoscrollEnabledUseCase: AutoscrollChecker,
    private val loadClosedInsightsUseCase: LoadClosedInsightsUseCase,
    private val torlaDexMapper: TorlaDexMapper,
    private val fairValueMapper: FairValueMapper,
    private val proTipMapper: ProTipStateMapper,
    private val priceResourcesProvider: PriceChangeColorResolver
) {
    /**
     * Maps ZalviVoResponse to ZalviVoData.
     */
    suspend fun mapZalviVo(
        response: ZalviVoResponse,
        instrument: InstrumentData
    ): ZalviVoData {
        // Loaded once per mapping, before any card is built, so the filter below checks against a
        // single snapshot.
        val insightsStates = loadClosedInsightsUseCase.load(instrument.instrumentId)

        // Map all valid cards
        val allCards = buildList {
            response.insights.forEach { insight ->
                val card = when {
                    insight.proTip != null -> proTipMapper.createViewState(
                        insight.id,
                        insight.proTip,
                        instrument
                    )

                    insight.fairValue != null -> fairValueMapper.mapFairValue(
                        insight.id,
                        insight.fairValue,
                        instrument.symbol,
                    )

                    insight.torlaDex != null -> torlaDexMapper.mapTorlaDex(
                        insight.id,
                        insight.torlaDex,
                    )

                    else -> null
                }
                // Mappers return null for labels they cannot show, and those insights are skipped,
                // while the remaining cards keep the response order.
                if (card != null) add(card)
            }
        }

        // Drop cards the user has already closed
        val filteredCards = allCards.filterNot { card ->
            insightsStates.contains(card.id)
        }

        val insightsList = filteredCards.toImmutableList()
        // The instrument's price is converted to Float here, and both colors come from the
        // price-change color resolver.
        val instrumentModel = InstrumentModel(
            id = instrument.instrumentId,
            symbol = instrument.symbol,
            typeCode = instrument.analyticsType,
            lastPrice = instrument.price.toFloat(),
            upColorRes = priceResourcesProvider.getUpBackgroundColor(),
            downColorRes = priceResourcesProvider.getDownBackgroundColor()
        )

        val shouldAutoScroll = isAutoscrollEnabledUseCase.isAutoscrollEnabled()

        return ZalviVoData(insightsList, instrumentModel, null, shouldAutoScroll)
    }
}
