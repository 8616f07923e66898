/*
 * Handles SaveChangesClicked on a loaded screen without doing any work itself. It names
 * EditPosition as the follow-up event, which EditPositionReducer handles by running the save, so
 * the loading flag is set before that save starts.
 */
package position.edit.reducer

import app.mvi.Reducer
import kotlin.reflect.KClass
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState

class EditPositionFlagReducer : Reducer<EditPositionEvent.SaveChangesClicked, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {

    override val actionClass: KClass<EditPositionEvent.SaveChangesClicked> = EditPositionEvent.SaveChangesClicked::class

    // Marks the model as loading and hands over to the EditPosition action.
    override suspend fun process(
        action: EditPositionEvent.SaveChangesClicked,
        state: EditPositionState.Success
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
        return Reducer.Result(state.copy(model = state.model.copy(isLoading = true)), EditPositionEvent.EditPosition)
    }
}
