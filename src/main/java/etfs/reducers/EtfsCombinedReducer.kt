/*
 * Groups the given set of reducers into one ActionProcessor over LoadState, ScreenEvent and
 * SocketCommand by passing the set unchanged to its constructor.
 */
package etfs.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand

internal class EtfsCombinedReducer(reducers: Set<Reducer<out ScreenEvent, out LoadState, ScreenEvent, SocketCommand>>) : ActionProcessor<LoadState, ScreenEvent, SocketCommand>(
    reducers
)
