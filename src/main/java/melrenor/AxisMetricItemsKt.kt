/*
 * Draws one selectable metric row for an axis: a full-width row at least 50dp tall, the metric
 * name, and a trailing indicator only when selected is true. Tapping the row sends a
 * SelectMetricItem action with the axis and the metric's apiKey to the caller's onAction.
 * Selection state is held by the caller and comes back through the selected flag.
 */
package melrenor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ids.ChartDrawables
import app.galvalix.model.AxisType
import app.galvalix.model.GalvaLixMetricModel
import app.actions2.GalvaLixUiAction
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

/**
 * Only the apiKey is sent, not the whole metric, so the receiver must identify the metric by that
 * key.
 */
private fun onMetricClick(
    onAction: (GalvaLixUiAction) -> Unit,
    axisType: AxisType,
    metric: GalvaLixMetricModel
) {
    onAction(GalvaLixUiAction.SelectMetricItem(axisType, metric.apiKey))
}

@Composable
fun AxisMetricItem(
    axisType: AxisType,
    metric: GalvaLixMetricModel,
    selected: Boolean,
    onAction: (GalvaLixUiAction) -> Unit
) {
    val palette = AppPalettes.resolveTheme(MaterialTheme.colors)
    // Background and clickable come before padding in the modifier chain, so the coloured and
    // tappable area includes the 16dp side insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .background(palette.backgroundColor.primary)
            .clickable { onMetricClick(onAction, axisType, metric) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name all the width the icon does not use, so the icon stays at the
        // row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = metric.name,
            color = palette.textColor.primary,
            style = AppTypography.B15Reg.style
        )
        if (selected) {
            Icon(
                painter = painterResource(id = ChartDrawables.selectedIndicator),
                contentDescription = null,
                tint = palette.icon.secondary
            )
        }
    }
}
