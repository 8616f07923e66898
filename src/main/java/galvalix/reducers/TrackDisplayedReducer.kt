/*
 * Handles AddSymbol by logging the add-symbol tap for the focus instrument. It emits a navigation
 * event that opens symbol search with the focus id and the current symbol list, and leaves the
 * state unchanged.
 */
package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import peer.compare.analytics.GalvaLixAnalytics
import kotlin.reflect.KClass

/**
 * Sends analytics event on tapping the add symbol icon and opens the symbol search screen with the current symbols
 */
class TrackDisplayedReducer(private val analytics: GalvaLixAnalytics):
    Reducer<ChartAction.AddSymbol, GalvaLixState.Success, ChartAction, ChartEvent> {

    override val actionClass: KClass<ChartAction.AddSymbol> = ChartAction.AddSymbol::class

    override suspend fun process(
        action: ChartAction.AddSymbol,
        state: GalvaLixState.Success
    ): Reducer.Result<GalvaLixState.Success, ChartAction, ChartEvent> {
        analytics.sendTapOnAddSymbolIconEvent(state.galvaLixModel.instrumentId)
        // The focus id goes separately as mainSymbol. The instrument list is flattened into one
        // comma-separated string, so [A, B, C] is passed as "A,B,C".
        return Reducer.Result(
            state,
            event = ChartEvent.OpenSymbolSearchScreen(
                mainSymbol = state.galvaLixModel.instrumentId,
                currentSymbolsAsString = state.galvaLixModel.instrumentIds.joinToString(",")
            )
        )
    }

}
