package galvalix.reducers

import app.actions2.ChartAction
import app.navigation16.ChartAction as ChartEvent
import app.mvi.Reducer
import app.galvalix.model.GalvaLixState
import peer.compare.analytics.GalvaLixAnalytics
import kotlin.reflect.KClass

/**
 * Sends analytics event on closing popup screen for GalvaLix module
 */
class TrackEventReducer(private val analytics: GalvaLixAnalytics): Reducer<ChartAction.CloseScreen, GalvaLixState, ChartAction, ChartEvent> {

    override val actionClass: KClass<ChartAction.CloseScreen> = ChartAction.CloseScreen::class

    override suspend fun process(
        action: ChartAction.CloseScreen,
        state: GalvaLixState
    ): Reducer.Result<GalvaLixState, ChartAction, ChartEvent> {
        // Uses the id from the action, not the state, so this works for any GalvaLixState,
        // Error included.
        analytics.sendOnCloseGalvaLixPopUpEvent(instrumentId = action.instrumentId)
        // State is kept; the CloseScreen event is left for its handler to close the screen.
        return Reducer.Result(state, event = ChartEvent.CloseScreen)
    }
}
