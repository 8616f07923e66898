/*
 * Gathers the edit-position screen's reducers into one ActionProcessor, and each reducer declares
 * the event class it handles.
 */
package position.edit.reducer

import app.mvi.ActionProcessor
import app.mvi.Reducer
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState

class EditPositionReducerGroup(
    reducers: Set<Reducer<EditPositionEvent, EditPositionState, EditPositionEvent, EditPositionEffect>>
) : ActionProcessor<EditPositionState, EditPositionEvent, EditPositionEffect>(reducers)
