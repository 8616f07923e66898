/*
 * Turns an instrument click into a SocketCommand.OpenInstrument for that instrument id and leaves
 * the screen state as it is.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand

internal class EtfsTabReducer : Reducer<ScreenEvent.InstrumentClicked, LoadState, ScreenEvent, SocketCommand> {
    override val actionClass = ScreenEvent.InstrumentClicked::class

    override suspend fun process(action: ScreenEvent.InstrumentClicked, state: LoadState): Reducer.Result<LoadState, ScreenEvent, SocketCommand> {
        // The incoming state is returned as is, whether Loading, Error or Success, and the command
        // is the only output.
        return Reducer.Result(state, event = SocketCommand.OpenInstrument(action.instrumentId))
    }
}
