/*
 * Draws one earnings history row with four weighted columns (1.2:1:1:1): release date, an EPS
 * label, the actual EPS in the entry's own colour, and the forecast EPS. The row measures its
 * laid-out height into the rowHeight state through onGloballyPositioned. The label cell reads that
 * state at draw time to paint a vertical divider along its left edge, so the line follows the
 * measured height.
 */
package app.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import earnings.labels.EarningsLabels
import earnings4.HistoryItemData
import org.koin.compose.koinInject

@Composable
fun renderRow(data: HistoryItemData, termResolver: TermResolver = koinInject()) {
    val density = LocalDensity.current
    // Holds 0dp until the first layout callback, so the divider reaches only from -8dp to 0 until
    // a height is stored.
    val rowHeight = remember { mutableStateOf(0.dp) }
    val theme = resolveTheme(MaterialTheme.colors)
    val divideColor = theme.lineColor.divider
    // The callback sits inside the top padding, so the measured height leaves out those 8dp.
    Row(Modifier.padding(top = 8.dp).onGloballyPositioned { coordinates ->
        dsl(density, rowHeight, coordinates)
    }, verticalAlignment = Alignment.CenterVertically) {
        Text(data.releaseDate,
                modifier = Modifier.weight(1.2F), theme.textColor.primary,
                style = AppTypography.B14Med.textStyle,
                textAlign = TextAlign.Start)
        Text(termResolver.resolve(EarningsLabels.eps),
                modifier = Modifier.weight(1F).drawWithCache {
                    // rowHeight is read inside onDrawBehind, not in the cache block, so a new
                    // height causes only a redraw.
                    createDivider(divideColor, rowHeight)
                }.padding(start = 10.dp), theme.textColor.secondary,
                style = AppTypography.B14Med.textStyle)
        Text(data.actualEps,
                modifier = Modifier.weight(1F), Color(data.epsColor),
                style = AppTypography.B14Med.textStyle,
                textAlign = TextAlign.End)
        Text(data.forecastEps,
                modifier = Modifier.weight(1F), theme.textColor.primary,
                style = AppTypography.B14Med.textStyle,
                textAlign = TextAlign.End)
    }
}

// Row height in dp, read and written as a plain Float.
private var MutableState<Dp>.rowHeightValue: Float
    get() {
        return value.value
    }
    set(value) {
        this.value = value.dp
    }

private fun dsl(
    density: Density,
    rowHeight: MutableState<Dp>,
    coordinates: LayoutCoordinates
) {
    with(density) {
        // For example, at density 2 a height of 96px becomes 48dp and is stored as 48F.
        rowHeight.rowHeightValue = (coordinates.size.height.toDp().value)
    }
}

// Vertical line from 8dp above the row down to the measured row height.
private fun CacheDrawScope.createDivider(color: Color, rowHeight: MutableState<Dp>) = onDrawBehind {
    // x=0 is the cell's left edge, because the line is drawn before the cell's 10dp start padding.
    // The line starts 8dp above the cell to cover the top padding. For example, with 48dp at
    // density 2, it runs from y=-16px to y=96px with a 2px stroke.
    drawLine(color, Offset(0F, -8.dp.toPx()), Offset(
            0F, rowHeight.rowHeightValue.dp.toPx()
    ), strokeWidth = 1.dp.toPx())
}
