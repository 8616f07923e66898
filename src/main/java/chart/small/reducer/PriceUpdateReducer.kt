/*
 * Applies a live price update to a loaded chart: the new price becomes the chart's lastPrice and
 * the close value of its newest item.
 */
package chart.small.reducer

import app.chart.state.ChartAction
import app.chart.state.ChartEffect
import app.chart.state.ChartState
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList

class PriceUpdateReducer : Reducer<ChartAction.SocketUpdate, ChartState.SuccessState, ChartAction, ChartEffect> {
    override val actionClass = ChartAction.SocketUpdate::class
    override suspend fun process(
        action: ChartAction.SocketUpdate,
        state: ChartState.SuccessState
    ): Reducer.Result<ChartState.SuccessState, ChartAction, ChartEffect> {
        val data = state.data
        // Edits a mutable copy of the items, so the current state's list is not touched before the
        // copy is wrapped as immutable again.
        val labels = data.items.toMutableList().apply {
            // With no items, the list stays empty and only lastPrice changes.
            if (isNotEmpty()) {
                val lastIndex = lastIndex
                val lastValue = last()
                set(lastIndex, lastValue.copy(close = action.lastPrice))
            }
        }
        return next(
            state.copy(
                data = data.copy(
                    lastPrice = action.lastPrice,
                    items = labels.toImmutableList()
                )
            ),
            null
        )
    }
}
