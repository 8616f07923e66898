/*
 * Shows the error view for an error state, passing its error type and mapping its two callbacks to
 * ReportIssue and Reload.
 */
package app.position.ui2

import androidx.compose.runtime.Composable
import app.error.ErrorContent
import app.position.state.PositionAction
import app.position.state.PositionDetailsState

@Composable
fun showStateContent(state: PositionDetailsState.Error, onAction: (PositionAction) -> Unit) {
    ErrorContent(state.errorType,
        { onAction.invoke(PositionAction.ReportIssue) },
        { onAction.invoke(PositionAction.Reload) }
    );
}
