/*
 * Applies a live exchange update to the instrument rows of a loaded stock screen. process maps the
 * section list and sends each of the five stock list kinds (most active, top gainers, top losers,
 * weeks high, weeks low) through mapItemData, which passes that section's instruments and the
 * update payload to InstrumentEventUpdater. Any other section kind, such as a pro section, is
 * returned unchanged. The reducer is typed to SuccessState, so only a screen that already holds
 * data is updated.
 */
package app.reducers3

import markets.mapping.InstrumentEventUpdater
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.StockSectionData
import app.stocks.StocksScreenData
import app.stocks.UiState
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

/**
 * Applies a market update to the instruments of each stock list section.
 */
internal class ItemMapReducer(
    private val mapper: InstrumentEventUpdater
) : Reducer<StockAction.ExchangeUpdate, UiState.SuccessState, StockAction, InstrumentAction> {

    /**
     * ExchangeUpdate is the only action type this reducer accepts.
     */
    override val actionClass: KClass<StockAction.ExchangeUpdate> =
        StockAction.ExchangeUpdate::class

    /**
     * Copies the section data and replaces only its instrument list with the list returned by the
     * updater; all other fields keep their values.
     */
    private fun mapItemData(
        data: StockSectionData,
        action: StockAction.ExchangeUpdate
    ): StockSectionData {
        return data.copy(
            instruments = mapper.applyMarketEvent(data.instruments, action.data),
        )
    }

    override suspend fun process(
        action: StockAction.ExchangeUpdate,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, StockAction, InstrumentAction> {

        // A new state is built rather than the old one being changed. The mapped list is made
        // immutable again, and toResult() adds no follow-up action. A new StockList kind must be
        // added to this when block, or its rows miss updates.
        return state.copy(
            data = state.data.copy(
                sections = state.data.sections.map { section ->
                    when (section) {
                        is StocksScreenData.ScreenSection.StockList.MostActive -> section.copy(
                            data = mapItemData(section.data, action)
                        )

                        is StocksScreenData.ScreenSection.StockList.TopGainers -> section.copy(
                            data = mapItemData(
                                section.data, action
                            )
                        )

                        is StocksScreenData.ScreenSection.StockList.TopLosers -> section.copy(
                            data = mapItemData(section.data, action)
                        )

                        is StocksScreenData.ScreenSection.StockList.WeeksHigh -> section.copy(
                            data = mapItemData(section.data, action)
                        )

                        is StocksScreenData.ScreenSection.StockList.WeeksLow -> section.copy(
                            data = mapItemData(section.data, action)
                        )

                        else -> section
                    }
                }.toImmutableList()
            )
        ).toResult()
    }

}
