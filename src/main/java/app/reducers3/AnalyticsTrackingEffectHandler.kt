/*
 * Handles the UnlockPro action by recording an analytics tap, then returning the state unchanged
 * with an OpenProLp effect.
 */
package app.reducers3

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.markets3.MarketsAnalytics
import app.stocks.InstrumentAction
import app.stocks.StockAction
import app.stocks.UiState
import kotlin.reflect.KClass

class AnalyticsTrackingEffectHandler(
    private val stocksAnalytics: MarketsAnalytics
) : Reducer<StockAction.UnlockPro, UiState, StockAction, InstrumentAction> {
    override val actionClass: KClass<StockAction.UnlockPro>
        get() = StockAction.UnlockPro::class

    override suspend fun process(
        action: StockAction.UnlockPro,
        state: UiState
    ): Result<UiState, StockAction, InstrumentAction> {
        // The tap is recorded on every UnlockPro action, before the effect is built.
        stocksAnalytics.trackUndervalueTap()
        return Result(state = state, event = InstrumentAction.OpenProLp)
    }
}
