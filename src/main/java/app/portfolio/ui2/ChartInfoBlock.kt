/*
 * Renders one tile of a chart info row. The top holds a title with a tooltip, and the bottom holds
 * a bold value text. ChartInfoBlockBox gives the tile its share of the row's width, its fixed
 * height and its background, while the inner column stacks the two parts.
 */
package app.portfolio.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver
import app.strategy.PerformanceMetric
import app.tooltips.ObneBex
import app.ui.compose3.AppTypography

@Suppress("LongParameterList")
@Composable
internal fun RowScope.ChartInfoBlock(
    title: String,
    text: String,
    color: Color,
    termProvider: TermResolver,
    tooltipTerm: Term,
    activeTooltip: PerformanceMetric,
    tooltipType: PerformanceMetric,
    onAction: (ObneBex) -> Unit,
    iconSize: Float? = null,
) {
    ChartInfoBlockBox {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // iconSize is passed on as balloonWidth; when it is left null, the title renderer
            // receives null.
            renderTooltipTitle(
                title = title,
                termProvider = termProvider,
                tooltipTerm = tooltipTerm,
                activeTooltip = activeTooltip,
                tooltipType = tooltipType,
                onAction = onAction,
                balloonWidth = iconSize,
            )

            // This weighted spacer takes all vertical space the fixed-height box leaves over,
            // which pushes the value text down to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // The text direction is forced left-to-right, so the value keeps its character order
            // even when the layout is right-to-left.
            Text(
                text = text,
                color = color,
                style = AppTypography.H17Bold.style.copy(
                    textDirection = TextDirection.Ltr,
                ),
            )
        }
    }
}
