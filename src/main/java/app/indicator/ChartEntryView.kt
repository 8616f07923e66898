/*
 * Renders one fair-value chart entry: a header row with the model's title, an optional tooltip
 * icon and a right-aligned subtitle, then a 4dp gap and a full-width 45dp range bar built from the
 * model's data. Tooltip state lives with the caller, which passes availability and visibility
 * flags and receives the open and dismiss callbacks.
 */
package app.indicator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.fairvalue8.FairValueRangeBarModel
import app.fairvalue8.FairValueTooltipType
import app.ui.compose3.AppTypography

@Composable
fun drawChartEntry(
    model: FairValueRangeBarModel,
    valueFormatter: (value: Double) -> String,
    tooltipAvailable: Boolean,
    tooltipVisible: Boolean,
    onOpenTooltip: (FairValueTooltipType) -> Unit,
    onDismissTooltip: () -> Unit,
) {
    // Only the header sits in this Row. The gap and the bar are emitted into the caller's layout,
    // so the caller's container decides how they stack.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = model.title,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B14Reg.textStyle(),
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The icon click only reports the tooltip's type, and whether the dialog shows depends on
        // the caller's tooltipVisible.
        if (tooltipAvailable) {
            InfoDialog(
                showDialog = tooltipVisible,
                onIconClick = { onOpenTooltip(model.tooltip.type) },
                onDismiss = onDismissTooltip,
                title = model.tooltip.title,
                body = model.tooltip.body,
            )
        }

        // Takes all leftover width, which pushes the subtitle to the row's right edge.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = model.subtitle,
            color = resolveTheme(MaterialTheme.colors).textColor.secondary,
            style = AppTypography.B13Reg.textStyle(),
        )
    }

    Spacer(modifier = Modifier.height(4.dp))

    FairValueRangeBar(
        data = model.data,
        valueFormatter = valueFormatter,
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp),
    )
}
