/*
 * Renders the error state for the siblings section, turning the error screen's report and refresh
 * callbacks into intents for the caller's handler.
 */
package holdings.compose

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.appColors
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState
import app.error.ErrorContent

@Composable
internal fun render(
    state: SiblingsState.Error,
    onAction: (SiblingsIntent) -> Unit
) {
    // Refresh sends the failed state's instrument id back, so a reload targets the same instrument
    // that produced the error.
    ErrorContent(
        errorType = state.errorType,
        onReport = {
            onAction(SiblingsIntent.ReportIssueClicked)
        },
        onRefresh = {
            onAction(SiblingsIntent.ReloadClicked(state.instrumentId))
        },
        modifier = Modifier.background(MaterialTheme.colors.appColors().backgroundColor.getColor()),
    )
}
