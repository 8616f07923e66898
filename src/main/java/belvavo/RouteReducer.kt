/*
 * Handles an instrument click by emitting an OpenInstrument command carrying the clicked
 * instrument's id.
 */
package belvavo

import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import kotlin.reflect.KClass

class RouteReducer() :
    Reducer<GalvaLixEvent.InstrumentClicked, GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {

    override val actionClass: KClass<GalvaLixEvent.InstrumentClicked>
        get() = GalvaLixEvent.InstrumentClicked::class

    override suspend fun process(
        action: GalvaLixEvent.InstrumentClicked, state: GalvaLixViewState
    ): Reducer.Result<GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {
        // The incoming state is returned unchanged, whatever its kind, so the click yields only
        // the command and never alters the screen state.
        return Reducer.Result(state = state, event = GalvaLixCommand.OpenInstrument(action.instrumentId))
    }
}
