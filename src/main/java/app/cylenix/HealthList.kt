/*
 * Builds the scrolling health screen as a padded LazyColumn that holds the term action card and
 * then the health-check section, both fed from one model and term resolver.
 */
package app.cylenix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.finance.health.TorlaDexModel
import app.finance.health.HealthCheckAction

@Composable
fun HealthList(
    termProvider: TermResolver,
    model: TorlaDexModel,
    onAction: (action: HealthCheckAction) -> Unit,
) {
    // The interop connection lets this list join nested scrolling inside a View-based scrolling
    // parent.
    LazyColumn(
        modifier =
            Modifier
                .padding(8.dp)
                .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        item {
            TermActionCard(
                termProvider,
                model,
                onAction,
            )
        }

        item {
        }

        item {
            // Only the model's health checks go here, while the card above gets the whole model
            // and onAction.
            renderHealthChecks(
                termProvider,
                model.healthChecks,
            )
        }
    }
}
