/*
 * Applies an ExchangeUpdate to a loaded screen by replacing the instrument list with the result of
 * InstrumentEventUpdater.applyMarketEvent. It is typed to accept only LoadState.Success and
 * returns a Success.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import markets.mapping.InstrumentEventUpdater
import kotlin.reflect.KClass

/*
 * Exchange update
 */
internal class EtfsDataReducer(
    private val mapper: InstrumentEventUpdater
) : Reducer<ScreenEvent.ExchangeUpdate, LoadState.Success, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.ExchangeUpdate> = ScreenEvent.ExchangeUpdate::class

    override suspend fun process(action: ScreenEvent.ExchangeUpdate, state: LoadState.Success): Reducer.Result<LoadState.Success, ScreenEvent, SocketCommand> {
        // The copy is rebuilt on three levels because instruments sits at state.data.data, and
        // every other field on each level is carried over. The null second argument to toResult is
        // the slot where EtfsPageReducer passes a follow-up ScreenEvent, so no action follows
        // here.
        return toResult(
            state.copy(
                data = state.data.copy(
                    data = state.data.data.copy(
                        instruments = mapper.applyMarketEvent(state.data.data.instruments, action.data)
                    )
                )
            ),
            null
        )
    }
}
