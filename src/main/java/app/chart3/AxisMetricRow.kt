/*
 * Renders one tappable row that shows an axis type, a label and the metric currently chosen for
 * that axis, ending in a down-arrow icon tinted with the accent colour. The caller supplies all
 * text and the click handler, and the row keeps no state of its own.
 */
package app.chart3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ids.ChartDrawables
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun AxisMetricRow(
    type: String,
    axis: String,
    metric: String,
    onClick: () -> Unit
) {

    val colors = MaterialTheme.colors.appColors

    // clickableNoRipple is on the outer Row's modifier, after the background. This makes the whole
    // row the tap target, including the type and label, not only the metric and arrow.
    Row(
        modifier = Modifier
           .background(color = colors.backgroundColor.secondary)
            .clickableNoRipple(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = type,
            color = colors.textColor.tertiary,
            style = AppTypography.Btn13Reg.style,
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = "$axis: ",
            color = colors.textColor.primary,
            style = AppTypography.B15Reg.style
        )

        Spacer(Modifier.width(6.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The metric is upper-cased before display and capped at 250dp wide and two lines. A
            // long title wraps once and then ends in an ellipsis instead of pushing the arrow off
            // the row.
            Text(
                text = metric.uppercase(),
                modifier = Modifier.widthIn(max = 250.dp),
                color = colors.accent.main,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.B15Reg.style
            )
            Spacer(Modifier.width(6.dp))
            Icon(
                painter = painterResource(ChartDrawables.arrowDown),
                contentDescription = null,
                tint = colors.accent.main
            )
        }
    }
}
