/*
 * Applies a batch of socket updates to the instrument list of a loaded state, with null in place
 * of a follow-up screen event.
 */
package markets.popular.reducer

import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import markets.mapping.SocketUpdateMapper
import kotlin.reflect.KClass

class PopularFilterReducer(
        private val mapper: SocketUpdateMapper
) : Reducer<ScreenEvent.SocketUpdate, LoadState.Success, ScreenEvent, InstrumentEvent> {

    override val actionClass: KClass<ScreenEvent.SocketUpdate> = ScreenEvent.SocketUpdate::class

    override suspend fun process(
            action: ScreenEvent.SocketUpdate,
            state: LoadState.Success
    ): Reducer.Result<LoadState.Success, ScreenEvent, InstrumentEvent> {
        // Nested copies keep every other field of the state and its data as they were; the mapper
        // decides how the socket data merges into the list.
        return toResult(state.copy(
            data = state.data.copy(
                instruments = mapper.applySocketEvents(
                    state.data.instruments,
                    action.data
                )
            )
        ),null)
    }
}
