/*
 * Handles a click on a sibling by keeping the state as it is and emitting SiblingSelected with the
 * clicked sibling's id. The navigation is left to whatever handles that event.
 */
package melsalio.reducer

import app.mvi.Reducer
import siblings.model.FeedbackIntent
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState

internal class SiblingEffectReducer : Reducer<SiblingsIntent.SiblingClicked, SiblingsState, SiblingsIntent, FeedbackIntent> {

    override val actionClass = SiblingsIntent.SiblingClicked::class

    override suspend fun process(
        action: SiblingsIntent.SiblingClicked,
        state: SiblingsState,
    ): Reducer.Result<SiblingsState, SiblingsIntent, FeedbackIntent> {
        return Reducer.Result(
            state = state,
            event = FeedbackIntent.SiblingSelected(action.siblingId),
        )
    }
}
