/*
 * Shows the error content for a failed countries state, passing its error type through and turning
 * report and refresh taps into ReportIssue and Reload actions.
 */
package app.terminal

import androidx.compose.runtime.Composable
import app.countries3.CountriesState
import app.countries3.CountryAction
import app.error.ErrorContent

@Composable
internal fun actionButtons(
    state: CountriesState.Error,
    onAction: (CountryAction) -> Unit,
) {
    ErrorContent(
        errorType = state.errorType,
        onReport = { onAction(CountryAction.ReportIssue) },
        onRefresh = { onAction(CountryAction.Reload) }
    )
}
