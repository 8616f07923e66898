/*
 * Bundles the key statistics reducers into a single ActionProcessor over State, Action and Effect,
 * adding nothing else.
 */
package funds.store

import app.mvi.ActionProcessor
import app.mvi.Reducer
import keystatistics.model.Action2 as Action
import keystatistics.model.Effect
import keystatistics.model.State

class FundsReducerStore(
    reducers: Set<Reducer<out Action, out State, Action, Effect>>
) : ActionProcessor<State, Action, Effect>(reducers)
