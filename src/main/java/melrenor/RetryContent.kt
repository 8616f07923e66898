package melrenor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.GalvaLixUiAction
import app.error.ErrorContent
import app.galvalix.model.MetricsState

/**
 * A composable function that displays the retry content with an error message and a retry button.
 *
 * @param state The error state containing the error details.
 * @param onAction A function to handle user actions.
 */
@Composable
fun RetryContent(
    state: MetricsState.Error,
    onAction: (GalvaLixUiAction) -> Unit
) {
    // Container for the error content
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(50.dp),
        contentAlignment = Alignment.Center
    ) {
        // Call the common ErrorContent function
        ErrorContent(
            errorType = state.errorType,
            onReport = {
                // Handle report issue action
                onAction(GalvaLixUiAction.ReportIssue)
            },
            onRefresh = {
                // Handle retry action by reloading the data
                onAction(
                    GalvaLixUiAction.LoadDataAction(
                        instrumentId = state.instrumentId,
                        axisType = state.axisType,
                        metricKey = state.metricKey
                    )
                )
            }
        )
    }
}
