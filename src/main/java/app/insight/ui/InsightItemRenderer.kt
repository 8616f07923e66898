/*
 * Maps each HealthCard subtype to the card composable that shows it, and forwards onAction so card
 * events reach the caller.
 */
package app.insight.ui

import androidx.compose.runtime.Composable
import app.insight.InsightCard
import app.insights.fairvalue.FairValueCard
import insights.ui.ProTipCard
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.instrument9.HealthCard.TorlaDexCard

@Composable
internal fun RenderItem(item: HealthCard, onAction: (TorlaDexEvent) -> Unit) {
    // The ProTip branch uses the same ProTipCard as RenderDataItem; only the other two branches
    // differ between the two renderers.
    when (item) {
        is TorlaDexCard -> InsightCard(insight = item, onAction = onAction)
        is HealthCard.FairValueCard -> FairValueCard(insight = item, onAction = onAction)
        is HealthCard.ProTip -> ProTipCard(item, onAction)
    }
}
