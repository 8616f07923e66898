/*
 * Pairs an info button with a 260dp tooltip whose visibility is set entirely by visible. The
 * button sends OpenTooltip, and both dismissing the popup and the dialog's close action send
 * CloseTooltip, so the caller must update visible for the tooltip to open or close.
 */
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
    TooltipBox(
        expanded = visible,
        onDismissRequest = { onAction(InstrumentAction.CloseTooltip) },
        anchor = ({
            // isSelected mirrors visible while the tooltip is shown.
            ActionButton(
                onClick = { onAction(InstrumentAction.OpenTooltip) },
                isSelected = visible,
            )
        }),
        modifier = Modifier.width(260.dp),
        tooltipContent = ({
            renderInfoDialog(
                title = tooltipTitle,
                body = tooltipText,
                onClose = { onAction(InstrumentAction.CloseTooltip) }
            )
        }),
    )
}
