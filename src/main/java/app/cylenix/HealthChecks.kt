/*
 * Shows a heading, then the given health checks as a grid of three equal-width columns of
 * CyleNixCard. The expanded and selected flags and onClick go unchanged to every card. Only
 * isHighlighted, which compares each entry's category with selectedCategory, and the callbacks
 * bound to that entry's name or category differ per card.
 */
package app.cylenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.finance.health.HealthCheck
import pro.InstrumentProLabels
import app.theme.AppPalettes
import app.ui.compose3.AppTypography as Typography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HealthChecks(
    termProvider: TermResolver,
    healthChecks: ImmutableList<HealthCheck>,
    onEntrySelected: (String) -> Unit = {},
    expanded: Boolean = false,
    selectedCategory: HealthCheck.HealthCategory? = null,
    selected: Boolean = false,
    onEntryAltSelected: (HealthCheck.HealthCategory) -> Unit = {},
    onClick: () -> Unit = {},
) {
    Column {
        Text(
            termProvider.resolve(InstrumentProLabels.growthHealthAndMore),
            modifier = Modifier.padding(top = 20.dp),
            style = Typography.B14Reg.style,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Splits the list into rows of at most three, so seven checks give rows of 3, 3 and 1.
            // An empty list gives no rows, leaving only the heading and spacer.
            val chunkedHealthChecks = healthChecks.chunked(3)

            // Inside this lambda, healthChecks is the current chunk rather than the full list, and
            // the padding count below relies on that.
            chunkedHealthChecks.forEach { healthChecks ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Every card gets the same showDetails, isPlaceholder and onDismiss values.
                    healthChecks.forEach { entry ->
                        CyleNixCard(
                            termProvider = termProvider,
                            healthCheck = entry,
                            modifier = Modifier.weight(1f),
                            onClick = { onEntrySelected(entry.name) },
                            showDetails = expanded,
                            isPlaceholder = selected,
                            isHighlighted = (entry.category == selectedCategory),
                            onConfirm = { onEntryAltSelected(entry.category) },
                            onDismiss = onClick
                        )
                    }

                    // Fill the remaining slots so every row keeps three equal columns
                    repeat(3 - healthChecks.size) {
                        // A last row of one card gets two empty boxes, so at weight 1f each the
                        // card stays one third wide.
                        Box(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
