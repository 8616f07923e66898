/*
 * Shows an error toast near the top of the screen whose retry action sends HealthCheckAction.Retry
 * to the caller's handler, with term lookups going through the supplied term provider.
 */
package app.cylenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheckAction
import pro.InstrumentProLabels
import app.ui4.showErrorToast

@Composable
fun ActionButton(
    termProvider: TermProvider,
    onAction: (HealthCheckAction) -> Unit
) {
    // The toast gets a lookup lambda that wraps each raw key in a Term before resolving it; the
    // 87.dp top padding with top arrangement sets its distance from the top.
    showErrorToast(
        modifier = Modifier.padding(top = 87.dp),
        verticalArrangement = Arrangement.Top,
        text = InstrumentProLabels.loadingErrorToastText.define,
        getTerm = { termProvider.resolve(Term(it)) },
        onRetry = {
            onAction(HealthCheckAction.Retry)
        }
    )
}
