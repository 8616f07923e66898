/*
 * Lays out one toggleable item per health check in a wrapping row. An item shows as selected
 * unless its category is in the hidden set. A tap only reports the category through onToggleClick,
 * so the caller must update hiddenHealthChecks for the selection to change.
 */
package app.cylenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver as TermProvider
import app.finance.health.HealthCheck
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

@Composable
fun HealthChecksContent(
    termProvider: TermProvider,
    healthChecks: ImmutableList<HealthCheck>,
    hiddenHealthChecks: ImmutableSet<HealthCheck.HealthCategory>,
    onToggleClick: (HealthCheck.HealthCategory) -> Unit,
) {
    // Items wrap onto new lines with 8 dp gaps between items and between rows.
    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection is keyed by category, not by check. Two checks sharing a category show the
        // same state and toggle the same entry; for example, hidden = {X} deselects every X item.
        healthChecks.forEach { check ->
            HealthCheckItem(
                termProvider = termProvider,
                healthCheckType = check.category,
                selected = check.category !in hiddenHealthChecks,
                onClick = { onToggleClick(check.category) },
            )
        }
    }
}
