/*
 * Handles ResetBackground on a Success state by replacing its instrument list with what the
 * resetter returns for the current list and the event's instrument id.
 */
package belvavo

import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import kotlin.reflect.KClass
import markets.mapping.InstrumentSelectionResetter

/**
 * Typed on Success rather than the base state because process reads state.data.instruments.
 */
class StateUpdateReducer(private val mapper: InstrumentSelectionResetter) :
    Reducer<GalvaLixEvent.ResetBackground, GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {

    override val actionClass: KClass<GalvaLixEvent.ResetBackground>
        get() = GalvaLixEvent.ResetBackground::class

    override suspend fun process(
        action: GalvaLixEvent.ResetBackground, state: GalvaLixViewState.Success
    ): Reducer.Result<GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {
        // The nested copy calls leave every field except instruments as it was, and no follow-up
        // event is attached.
        return state.copy(
            data = state.data.copy(instruments = mapper.resetInstrument(state.data.instruments, action.instrumentId))
        ).toResult(null)
    }

}
