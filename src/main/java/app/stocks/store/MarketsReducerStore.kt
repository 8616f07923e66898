/*
 * Bundles the markets screen reducers into a single ActionProcessor over ScreenState, Action and
 * SocketAction, and adds no behavior of its own.
 */
package app.stocks.store

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.screen.contract.Action2 as Action
import app.screen.contract.ScreenState
import app.screen.contract.SocketAction

class MarketsReducerStore(
        reducers: Set<Reducer<out Action, out ScreenState, Action, SocketAction>>
) : ActionProcessor<ScreenState, Action, SocketAction>(reducers)
