/*
 * Answers ReportIssueClicked by leaving the state unchanged and emitting OpenFeedback as a one-off
 * event.
 */
package melsalio.reducer

import app.mvi.Reducer
import siblings.model.FeedbackIntent
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState

internal class NoOpSiblingsReducer : Reducer<SiblingsIntent.ReportIssueClicked, SiblingsState, SiblingsIntent, FeedbackIntent> {

    override val actionClass = SiblingsIntent.ReportIssueClicked::class

    override suspend fun process(
        action: SiblingsIntent.ReportIssueClicked,
        state: SiblingsState,
    ): Reducer.Result<SiblingsState, SiblingsIntent, FeedbackIntent> = Reducer.Result(state = state, event = FeedbackIntent.OpenFeedback)
}
