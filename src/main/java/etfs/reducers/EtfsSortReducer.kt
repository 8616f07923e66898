/*
 * Handles ResetBackground on a loaded screen. It passes the current instruments and the action's
 * instrumentId to InstrumentSelectionResetter.resetInstrument and stores the list that comes back.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import kotlin.reflect.KClass
import markets.mapping.InstrumentSelectionResetter

/*
 * Resets the state of one instrument
 */
internal class EtfsSortReducer(
    private val mapper: InstrumentSelectionResetter
) : Reducer<ScreenEvent.ResetBackground, LoadState.Success, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.ResetBackground> = ScreenEvent.ResetBackground::class

    override suspend fun process(action: ScreenEvent.ResetBackground, state: LoadState.Success): Reducer.Result<LoadState.Success, ScreenEvent, SocketCommand> {
        // The nested copy keeps every field except instruments. The null second argument to
        // toResult means no follow-up action is produced.
        return toResult(
            state.copy(
                data = state.data.copy(
                    data = state.data.data.copy(
                        instruments = mapper.resetInstrument(state.data.data.instruments, action.instrumentId)
                    )
                )
            ),
            null
        )
    }
}
