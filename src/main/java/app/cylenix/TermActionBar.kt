/*
 * Renders the FAQ terms block 87 dp from the top and reports a FAQ tap to the caller as
 * HealthCheckAction.Faq.
 */
package app.cylenix

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheckAction
import app.ui4.showFaqTerms

@Composable
fun actionBar(
    termProvider: TermProvider,
    onAction: (HealthCheckAction) -> Unit
) {
    // Keying remember on onAction keeps the same click lambda across recompositions until the
    // caller supplies a different onAction.
    val onClickEvent = remember(onAction) {
        { onAction(HealthCheckAction.Faq) }
    }
    showFaqTerms(
        modifier = Modifier
            .padding(top = 87.dp),
        termProvider = termProvider,
        onFaqClick = onClickEvent
    )
}
