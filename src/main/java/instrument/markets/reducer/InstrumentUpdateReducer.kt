/*
 * Applies one live socket update to a loaded markets screen. The instrument with the matching id
 * is replaced by the mapper's merged version, and every other instrument is left as it is.
 */
package instrument.markets.reducer

import app.markets5.InstrumentCommand
import app.markets5.MarketsState
import app.markets5.ScreenEvent
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList
import instrument.mapper.SocketEventMapper

internal class InstrumentUpdateReducer(
    private val mapper: SocketEventMapper
) : Reducer<ScreenEvent.SocketUpdate, MarketsState.SuccessState, ScreenEvent, InstrumentCommand> {
    override val actionClass = ScreenEvent.SocketUpdate::class
    override suspend fun process(
        action: ScreenEvent.SocketUpdate,
        state: MarketsState.SuccessState
    ): Reducer.Result<MarketsState.SuccessState, ScreenEvent, InstrumentCommand> =
        result(
            state.copy(data = state.data.copy(instruments = state.data.instruments.map {
                // Matching is by id. If no instrument has action.data.id, the list comes back
                // unchanged; if several share it, each one is merged. The result carries no event.
                if (it.id != action.data.id) it else mapper.updateInstrument(it, action.data)
            }.toImmutableList())), null
        )
}
