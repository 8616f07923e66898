package app.insight.ui

import androidx.compose.runtime.Composable
import app.insight.fairvalue.FairValueInsight
import app.insight.health.TorlaDexInsight
import app.insight.protip.ProTipInsight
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
    // Same subtype mapping as RenderItem, but to the insight views. Only the fair-value branch
    // reads data, passing its instrument as instrumentId.
    when (item) {
        is TorlaDexCard -> TorlaDexInsight(insight = item, onAction = onAction)
        is HealthCard.FairValueCard -> FairValueInsight(instrumentId = data.instrument,insight = item, onAction = onAction)
        is HealthCard.ProTip -> ProTipInsight(item, onAction)
    }
}
