/*
 * Runs the given set of table reducers through ActionProcessor and adds no behaviour of its own.
 */
package reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction

class ReducerStore
    (reducers: Set<Reducer<TableAction, ScreenState, TableAction, MiscAction>>) :
    ActionProcessor<ScreenState, TableAction, MiscAction>(reducers)
