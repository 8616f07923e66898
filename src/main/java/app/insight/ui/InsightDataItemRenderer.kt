package app.insight.ui

import androidx.compose.runtime.Composable
import app.insight.InsightScreen
import app.insights.FairValueInsight
import insights.ui.ProTipCard
import app.instrument9.TorlaDexEvent
import app.instrument9.HealthCard
import app.instrument9.HealthCard.TorlaDexCard
import app.instrument9.ZalviVoData

@Composable
internal fun RenderDataItem(
    item: HealthCard,
    data: ZalviVoData,
    onAction: (TorlaDexEvent) -> Unit
) {
    // Same subtype mapping as RenderItem, but to the insight views (the health score scale, the
    // fair-value title, the tip card).
    when (item) {
        is TorlaDexCard -> InsightScreen(insight = item)
        is HealthCard.FairValueCard -> FairValueInsight(insight = item, onAction = onAction)
        is HealthCard.ProTip -> ProTipCard(item, onAction)
    }
}
