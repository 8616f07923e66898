/*
 * Merges socket quote events into a loaded screen by replacing the instrument list with the result
 * of SocketUpdateMapper.applySocketEvents. It accepts only LoadState.Success and returns a
 * Success.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import kotlin.reflect.KClass
import markets.mapping.SocketUpdateMapper

/*
 * Socket quote update
 */
internal class EtfsSearchReducer(
    private val mapper: SocketUpdateMapper
) : Reducer<ScreenEvent.SocketUpdate, LoadState.Success, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.SocketUpdate> = ScreenEvent.SocketUpdate::class

    override suspend fun process(action: ScreenEvent.SocketUpdate, state: LoadState.Success): Reducer.Result<LoadState.Success, ScreenEvent, SocketCommand> {
        // Only instruments, three copy levels down, changes; all other fields are copied over as
        // they are. The null second argument means no follow-up action, unlike EtfsPageReducer,
        // which passes a ScreenLoad there.
        return toResult(
            state.copy(
                data = state.data.copy(
                    data = state.data.data.copy(
                        instruments = mapper.applySocketEvents(state.data.data.instruments, action.data)
                    )
                )
            ),
            null
        )
    }
}
