package app.items

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.keystatistics.model.InstrumentAction
import app.tooltip.TooltipBox
import app.ui4.ActionButton

@Composable
fun KeyStatisticsTooltip(
    visible: Boolean,
    tooltipTitle: String,
    tooltipText: String,
    onAction: (InstrumentAction) -> Unit
) {
    // This holds no state. Dismissing the tooltip and pressing the dialog button both send
    // CloseTooltip, and the caller must clear tooltipVisible.
    TooltipBox(
        isVisible = visible,
        onDismiss = { onAction(InstrumentAction.CloseTooltip) },
        anchor = ({
            ActionButton(
                onClick = { onAction(InstrumentAction.OpenTooltip) },
                visible = visible,
            )
        }),
        modifier = Modifier.width(260.dp),
        tooltip = ({
            renderInfoDialog(
                infoTitle = tooltipTitle,
                infoText = tooltipText,
                InfoButtonClick = { onAction(InstrumentAction.CloseTooltip) }
            )
        }),
    )
}
