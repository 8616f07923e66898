/*
 * Picks the view for a QualeLinState: a loading indicator, an error bar that gets the error state
 * and the action callback, or the summary content drawn with the term resolver.
 */
package app.summary.ui

import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.holdings.model.DetailAction
import app.holdings.model.QualeLinState

@Composable
internal fun PositionTermsContent(
    state: QualeLinState,
    termProvider: TermResolver,
    onAction: (DetailAction) -> Unit,
) {
    when (state) {
        QualeLinState.LoadingState -> LoadingIndicator()
        is QualeLinState.ErrorState -> ActionButtonsBar(
            state,
            onAction
        )

        is QualeLinState.SuccessState -> Content(state.summary, termProvider, onAction)
    }
}
