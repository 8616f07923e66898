/*
 * Lays out the chart's symbol bar: a rounded row whose wrapping flow holds read-only chips for the
 * comparison metrics, then removable chips for the current metrics, with a clear-all icon at the
 * end. Removals are not applied here. Each one becomes a ChartAction passed to onAction.
 */
package app.chart3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.actions2.ChartAction
import app.galvalix.model.GalvaLixChartModel
import app.ui.modifiers.clickableNoRipple
import app.ids.ChartDrawables
import app.theme.appColors

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderTermFlow(model: GalvaLixChartModel, onAction: (action: ChartAction) -> Unit) {
    // The outer 4 dp padding is a margin outside the rounded background. The inner 10 dp keeps
    // chips off the background's edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.appColors.baseColors.surface)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the flow only the width left beside the clear icon, so chips wrap
        // instead of pushing the icon out.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            model.compareToMetrics.forEach { data ->
                renderReadOnlyChip(symbol = data.label)
            }

            // The close callback ignores the symbol the chip passes back and removes by
            // data.markerView.stockId instead.
            model.currentMetrics.forEach { data ->
                renderSymbolChip(data.label, onChipCloseClicked = {
                    onAction(ChartAction.RemoveChartSymbol(data.markerView.stockId))
                })
            }
        }

        // The clear icon appears only when at least one removable chip exists. Comparison chips
        // alone never show it.
        if (model.currentMetrics.isNotEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(ChartDrawables.clearSymbolsIcon),
                contentDescription = null,
                tint = MaterialTheme.colors.appColors.baseColors.iconTint,
                modifier = Modifier.clickableNoRipple {
                    onAction(ChartAction.ClearAllChartSymbols)
                }
            )
        }
    }
}
