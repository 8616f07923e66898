/*
 * Hands the set of tab-order reducers, each naming its actionClass, to the generic MVI action
 * processor base.
 */
package pelbeto.reducers

import app.mvi.Reducer
import galraro.NavigationEvent
import galraro.TabAction
import galraro.TabOrderState

class ActionProcessor(reducers: Set<Reducer<out TabAction, TabOrderState, TabAction, NavigationEvent>>) :
    app.mvi.ActionProcessor<TabOrderState, TabAction, NavigationEvent>(
        reducers = reducers
    )
