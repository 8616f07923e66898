/*
 * Handles Reload by moving to the Loading state and attaching ScreenLoad, the action
 * BelvaVoLoadReducer handles, as the follow-up event.
 */
package belvavo

import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import kotlin.reflect.KClass

class ResetReducer :
    Reducer<GalvaLixEvent.Reload, GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {


    override val actionClass: KClass<GalvaLixEvent.Reload>
        get() = GalvaLixEvent.Reload::class

    override suspend fun process(
        action: GalvaLixEvent.Reload, state: GalvaLixViewState
    ): Reducer.Result<GalvaLixViewState, GalvaLixEvent, GalvaLixCommand> {
        // The incoming state is ignored, so a reload from Error, Success or Loading looks the
        // same.
        return GalvaLixViewState.Loading.toResult(GalvaLixEvent.ScreenLoad)
    }
}
