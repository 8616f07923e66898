/*
 * Applies a socket update to a successful screen. Each of the five stock-list section types gets
 * its instruments recomputed by the mapper from the update data, and all other sections pass
 * through untouched. The new list is made immutable, copied into the screen data and state, and
 * turned into a result.
 */
package app.reducers3

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.StocksScreenData
import app.stocks.StockSectionData
import app.stocks.UiState
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList
import markets.mapping.SocketUpdateMapper

class ItemsUpdateReducer(private val mapper: SocketUpdateMapper) :
    Reducer<StockAction.SocketUpdate, UiState.SuccessState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.SocketUpdate>
        get() = StockAction.SocketUpdate::class

    override suspend fun process(
        action: StockAction.SocketUpdate,
        state: UiState.SuccessState
    ): Result<UiState.SuccessState, StockAction, InstrumentAction> {
        val screenData = state.data
        // Section order is kept. For example, MostActive, a non-list section and TopLosers become
        // an updated MostActive, the same section and an updated TopLosers.
        val newList = screenData.sections.map {
            when (it) {
                is StocksScreenData.ScreenSection.StockList.MostActive -> it.copy(data = it.data.applyAction(action))
                is StocksScreenData.ScreenSection.StockList.TopGainers -> it.copy(data = it.data.applyAction(action))
                is StocksScreenData.ScreenSection.StockList.TopLosers -> it.copy(data = it.data.applyAction(action))
                is StocksScreenData.ScreenSection.StockList.WeeksHigh -> it.copy(data = it.data.applyAction(action))
                is StocksScreenData.ScreenSection.StockList.WeeksLow -> it.copy(data = it.data.applyAction(action))
                else -> it
            }
        }
        return state.copy(
            data = screenData.copy(
                sections = newList.toImmutableList()
            )
        ).toResult()
    }

    /**
     * Keeps every other field of the section data and swaps in only the instrument list the mapper
     * returns.
     */
    private fun StockSectionData.applyAction(action: StockAction.SocketUpdate): StockSectionData {
        val newList = mapper.applySocketEvents(
            instruments = instruments,
            event = action.data
        )
        return copy(
            instruments = newList
        )
    }
}
