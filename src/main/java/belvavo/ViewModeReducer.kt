/*
 * Handles SocketUpdate on a Success state by passing the current instrument list and the socket
 * payload to the mapper and storing the returned list.
 */
package belvavo

import app.mvi.Reducer
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import kotlin.reflect.KClass
import markets.mapping.SocketUpdateMapper

class ViewModeReducer(
    private val mapper: SocketUpdateMapper
) : Reducer<GalvaLixEvent.SocketUpdate, GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {

    override val actionClass: KClass<GalvaLixEvent.SocketUpdate>
        get() = GalvaLixEvent.SocketUpdate::class

    override suspend fun process(
        action: GalvaLixEvent.SocketUpdate, state: GalvaLixViewState.Success
    ): Reducer.Result<GalvaLixViewState.Success, GalvaLixEvent, GalvaLixCommand> {
        // Only the instruments field changes; the rest of data and of the Success state is copied
        // as is, and no follow-up event is attached.
        return state.copy(
            data = state.data.copy(
                instruments = mapper.applySocketEvents(
                    state.data.instruments, action.data
                )
            )
        ).toResult(null)
    }
}
