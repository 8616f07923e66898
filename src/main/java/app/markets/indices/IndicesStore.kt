/*
 * Builds the indices screen store from a set of reducers, which it hands unchanged to
 * ActionProcessor.
 */
package app.markets.indices

import app.mvi.ActionProcessor
import app.mvi.Reducer
import state2.Action2 as Action
import state2.Command
import state2.ViewState

public class IndicesStore(
    reducers: Set<Reducer<out Action, out ViewState, Action, Command>>,
) : ActionProcessor<ViewState, Action, Command>(reducers = reducers)
