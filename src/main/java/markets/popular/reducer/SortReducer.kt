/*
 * Merges an exchange update into a loaded instrument list through the updater. It returns the
 * success state with only its instruments replaced and no follow-up action.
 */
package markets.popular.reducer

import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import markets.mapping.InstrumentEventUpdater
import kotlin.reflect.KClass

class SortReducer(
        private val mapper: InstrumentEventUpdater
) : Reducer<ScreenEvent.ExchangeUpdate, LoadState.Success, ScreenEvent, InstrumentEvent> {
    override val actionClass: KClass<ScreenEvent.ExchangeUpdate> = ScreenEvent.ExchangeUpdate::class
    override suspend fun process(
        action: ScreenEvent.ExchangeUpdate,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, ScreenEvent, InstrumentEvent> {
        // Works only on a success state, since the state type parameter is LoadState.Success; the
        // updater decides how each market event changes the list.
        return toResult(
            state.copy(
                data = state.data.copy(
                    instruments = mapper.applyMarketEvent(
                        state.data.instruments,
                        action.data
                    )
                )
            ),
            null
        )
    }
}
