/*
 * Resets one instrument's background across a loaded stock screen. process maps the section list,
 * and for each of the five stock list kinds mapItemData passes the section's instruments and the
 * action's instrument id to InstrumentSelectionResetter, then stores the list it returns. Sections
 * of any other kind are kept as they are. The result is converted back to an immutable list. No
 * follow-up action or instrument action is emitted.
 */
package app.reducers3

import markets.mapping.InstrumentSelectionResetter
import app.mvi.Reducer
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.StockSectionData
import app.stocks.StocksScreenData
import app.stocks.UiState
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass

/**
 * Resets the given instrument in the instruments of each stock list section.
 */
internal class SectionMapReducer(
    private val mapper: InstrumentSelectionResetter
) : Reducer<StockAction.ResetBackground, UiState.SuccessState, StockAction, InstrumentAction> {

    /**
     * ResetBackground is the only action type this reducer accepts.
     */
    override val actionClass: KClass<StockAction.ResetBackground> =
        StockAction.ResetBackground::class

    /**
     * Only the instrument list of the section data is replaced; every other field is copied over.
     */
    private fun mapItemData(
        data: StockSectionData,
        action: StockAction.ResetBackground
    ): StockSectionData {
        return data.copy(
            instruments = mapper.resetInstrument(data.instruments, action.instrumentId),
        )
    }

    override suspend fun process(
        action: StockAction.ResetBackground,
        state: UiState.SuccessState
    ): Reducer.Result<UiState.SuccessState, StockAction, InstrumentAction> {
        // This when block repeats the section kinds in ItemMapReducer. A new StockList kind must
        // be added to both blocks, or its rows are skipped by one of them.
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
