/*
 * Renders one earnings history entry as a four-column row: period date, revenue label, actual
 * revenue and forecast revenue. After each layout the row stores its own height in state, and the
 * label column reads that height while drawing to size a vertical divider on its left edge.
 * Because rowHeight starts at 0.dp, any draw that happens before the first layout callback gives a
 * divider only as long as the 8 dp padding.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import earnings.labels.EarningsLabels
import earnings4.HistoryItemData
import org.koin.compose.koinInject

@Composable
fun ShowDetailRows(
    data: HistoryItemData,
    term: TermResolver = koinInject()
) {
    // Density is captured here so the layout callback can turn the measured pixel height into dp.
    val density = LocalDensity.current

    var rowHeight by remember { mutableStateOf(0.dp) }
    // Resolved during composition and captured by the draw lambda, which then draws with this
    // colour until the next recomposition.
    val dividerColor = MaterialTheme.colors.resolveTheme().background.secondary

    Row(
        Modifier
            .padding(bottom = 8.dp)
            .onGloballyPositioned { coordinates ->
                rowHeight = with(density) { coordinates.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 1.2/1/1/1, a 420 dp row gives the date 120 dp and each other column 100 dp.
        Text(
            modifier = Modifier.weight(1.2f),
            text = data.periodDate,
            color = MaterialTheme.colors.resolveTheme().textColor.secondary,
            textAlign = TextAlign.Start,
            style = AppTypography.B14Med.textStyle
        )

        // Vertical divider on the left edge, spanning the row plus its bottom padding
        Text(
            modifier = Modifier
                .weight(1f)
                .drawWithCache {
                    // The line is drawn behind the text, and x = 0 is the label's left edge before
                    // padding(start = 10.dp), so the text starts 10 dp to the right of the line.
                    onDrawBehind {
                        drawLine(
                            color = dividerColor,
                            start = Offset(x = 0f, y = 0f),
                            end = Offset(
                                x = 0f,
                                y = rowHeight.toPx() + 8.dp.toPx()
                            ),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                }
                .padding(start = 10.dp),
            text = term.resolve(EarningsLabels.revenue),
            color = MaterialTheme.colors.resolveTheme().textColor.secondary,
            style = AppTypography.B14Med.textStyle
        )

        // The colour comes from the entry's own revenueColor value rather than from the theme.
        Text(
            modifier = Modifier.weight(1f),
            text = data.actualRevenue,
            color = Color(data.revenueColor),
            textAlign = TextAlign.End,
            style = AppTypography.B14Med.textStyle
        )

        Text(
            modifier = Modifier.weight(1f),
            text = data.forecastRevenue,
            color = MaterialTheme.colors.resolveTheme().textColor.primary,
            textAlign = TextAlign.End,
            style = AppTypography.B14Med.textStyle
        )
    }
}
