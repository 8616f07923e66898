/*
 * Switches the state to Loading and queues LoadSiblings with the same instrument id, so the fetch
 * itself happens in LoadSiblingsReducer.
 */
package melsalio.reducer

import app.mvi.Reducer
import siblings.model.FeedbackIntent
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState

internal class ReloadSiblingsReducer :
    Reducer<SiblingsIntent.ReloadClicked, SiblingsState, SiblingsIntent, FeedbackIntent> {

    override val actionClass = SiblingsIntent.ReloadClicked::class

    /**
     * Loading is set before the use case runs, and the queued intent then replaces it with Success
     * or Error.
     */
    override suspend fun process(
        action: SiblingsIntent.ReloadClicked,
        state: SiblingsState,
    ): Reducer.Result<SiblingsState, SiblingsIntent, FeedbackIntent> =
        result(SiblingsState.Loading, SiblingsIntent.LoadSiblings(action.instrumentId))
}
