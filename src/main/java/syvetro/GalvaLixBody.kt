/*
 * Draws the card's title row: the resolved GalvaLix label and, only for Pro users with loaded
 * data, a tooltip anchored to an action button. Whether the tooltip is open comes from
 * uiState.isTooltipVisible. This composable only reports clicks and dismissals as TooltipAction
 * events, so the owner of the state must flip that flag for the tooltip to open or close.
 */
package syvetro

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions2.TooltipAction
import app.content.TermResolver
import app.dialog.showMessage
import app.ids.ProLabels
import chart.state.ChartState
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui4.showActionButton
import app.tooltip.TooltipBox

@Composable
fun GalvaLixBody(
    termProvider: TermResolver,
    uiState: ChartState,
    onAction: (TooltipAction) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = termProvider.resolve(ProLabels.galvaLix),
            color = resolveTheme(MaterialTheme.colorScheme).textColor.toColor(),
            style = AppTypography.H17Bold.style
        )

        // These early returns leave just the title for any non-Loaded state or non-Pro user. The
        // Loaded check also smart-casts uiState, so isPro and isTooltipVisible can be read below.
        if (uiState !is ChartState.Loaded) return@Row
        if (uiState.isPro.not()) return@Row
        // The spacer comes after the checks, so the title has no trailing gap when no button
        // follows it.
        Spacer(modifier = Modifier.width(4.dp))

        TooltipBox(
            expanded = uiState.isTooltipVisible,
            modifier = Modifier.width(260.dp),
            anchor = {
                showActionButton(
                    isSelected = uiState.isTooltipVisible,
                    onClick = { onAction(TooltipAction.ShowTooltip) },

                    )
            },
            tooltipContent = {
                showMessage(
                    termProvider.resolve(ProLabels.galvaLixShort),
                    termProvider.resolve(ProLabels.tooltipFour)
                )
            },
            onDismissRequest = { onAction(TooltipAction.DismissTooltip) },
        )
    }
}
