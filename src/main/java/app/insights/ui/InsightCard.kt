/*
 * Builds the tappable card for a TorlaDexCard inside an InsightBox. A weighted column holds the
 * header and content, followed by optional benchmark figures and then an action button. The same
 * onAction callback goes to the row tap, HealthCardContent and InsightActionButton, so the caller
 * handles all of their events in one place.
 */
package app.insights.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insight.ui.InsightActionButton
import app.insight.ui.InsightBox
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun InsightCard(
    insight: HealthCard.TorlaDexCard,
    onAction: (event: TorlaDexEvent) -> Unit
) {
    InsightBox {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickableNoRipple {
                    // A tap anywhere on the row reports TorlaDexClicked, with no ripple.
                    onAction.invoke(TorlaDexEvent.TorlaDexClicked)
                }
                .testTag("INSIGHTS_HEALTH_CARD"),
        ) {
            // weight(1f) lets this column take whatever width the benchmark and button leave once
            // they are measured. Long text therefore shrinks instead of pushing them off the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                HealthCardHeader(insight)
                HealthCardContent(insight, onAction)
            }

            // The benchmark block is left out when there are no items, so an empty benchmark never
            // shows a title above a bare row.
            if (insight.benchmark.items.isNotEmpty()) {
                BenchmarkDetails(insight.benchmark)
            }
            InsightActionButton(id = insight.id, onAction = onAction)
        }
    }
}
