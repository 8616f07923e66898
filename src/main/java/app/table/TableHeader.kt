/*
 * Builds the options table's header row from up to three parts: a left strip of call headers shown
 * only in FULL view, a strike cell, and a right strip whose headers and test tag depend on the
 * current view type. Each strip is horizontally scrollable and driven by a ScrollState passed in
 * by the caller. drawDivider adds a shadow edge to a strip while its content is scrolled away from
 * the strike side. The row gets zIndex 200, so it draws above sibling content with a lower z
 * value.
 */
package app.table

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.quaterex.investing.R
import app.options.ColumnHeaderItemModel
import app.options.ColumnName
import app.options.OptionFilter
import app.table.state.ScreenState
import app.theme.resolveTheme
import app.ui.modifiers.coloredShadow
import app.ui.modifiers.testTag

/**
 * In FULL view this draws an icon cell whose tint follows the right strip's scroll position. In
 * the other views it falls back to an ordinary titled cell built by drawItem with
 * ColumnName.STRIKE. Both paths use the tag "strikeHeaderCell".
 */
@Composable
private fun drawStrikeCell(
    title: String,
    cellHeight: Dp,
    cellWidth: Dp,
    screenState: ScreenState.SuccessState,
    horizontalScrollState: ScrollState
) {
    if (screenState.currentTableViewType == OptionFilter.FULL) {
        // Reading canScrollBackward through derivedStateOf makes the tint depend only on whether
        // the right strip has moved away from its starting offset, not on each pixel of scroll.
        val isScrolled by derivedStateOf { horizontalScrollState.canScrollBackward }
        Box(
            modifier = Modifier
                .width(cellWidth)
                .height(cellHeight)
                .background(color = resolveTheme(MaterialTheme.colors).backgroundColor.secondary)
                .testTag("strikeHeaderCell")
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_strike),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                colorFilter = if (isScrolled) {
                    ColorFilter.tint(resolveTheme(MaterialTheme.colors).textColor.primary)
                } else {
                    ColorFilter.tint(resolveTheme(MaterialTheme.colors).dividerColor.disabled)
                }
            )
        }
    } else {
        drawItem(
            cellHeight,
            cellWidth,
            ColumnHeaderItemModel(
                ColumnName.STRIKE, title
            ),
            "strikeHeaderCell"
        )
    }
}

/**
 * shouldUseInsets and isPartiallyExpanded set reverseScrolling on the left and right strips. When
 * reverseScrolling is true, a scroll value of 0 shows the right end of the content instead of the
 * left.
 */
@Composable
fun drawHeader(
    title: String,
    cellHeight: Dp,
    cellWidth: Dp,
    screenState: ScreenState.SuccessState,
    horizontalScrollStateLeft: ScrollState,
    horizontalScrollStateRight: ScrollState,
    isPartiallyExpanded: Boolean,
    shouldUseInsets: Boolean
) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(cellHeight)
        .zIndex(200f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Row weights are relative. In FULL view the two 0.5 strips split the width left over
        // after the strike cell. In CALLS or PUTS view the right strip is the only weighted child,
        // so it takes all of that width.
        if (screenState.currentTableViewType == OptionFilter.FULL){
            Box(modifier = Modifier.height(cellHeight).weight(0.5f)) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .horizontalScroll(horizontalScrollStateLeft, reverseScrolling = shouldUseInsets),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        for (header in screenState.tableHeadersLeft) {
                            drawItem(cellHeight, cellWidth, header, "callsHeaderCell")
                        }

                    }
                }
                // Shadow on the edge while more headers are hidden beyond it
                if (horizontalScrollStateLeft.maxValue - horizontalScrollStateLeft.value > 5) {
                    // The 5-pixel margin hides the shadow near the end of the scroll range. For
                    // example, maxValue 300 with value 200 leaves 100 and draws the shadow, while
                    // value 297 leaves 3 and hides it.
                    drawDivider(Modifier.align(Alignment.CenterEnd), true)
                }
            }
        }

        drawStrikeCell(
            title,
            cellHeight,
            cellWidth,
            screenState,
            horizontalScrollStateRight
        )

        // The calls-only view shows the call headers in reverse order
        val tableHeaders = when (screenState.currentTableViewType) {
            OptionFilter.FULL -> screenState.tableHeadersRight
            OptionFilter.CALLS -> screenState.tableHeadersLeft.reversed()
            OptionFilter.PUTS -> screenState.tableHeadersRight
        }
        // In CALLS view the right strip holds call headers, so it reuses "callsHeaderCell" to
        // match the left strip's tag in FULL view.
        val tag = when (screenState.currentTableViewType) {
            OptionFilter.FULL -> "putsHeaderCell"
            OptionFilter.CALLS -> "callsHeaderCell"
            OptionFilter.PUTS -> "putsHeaderCell"
        }
        Box(modifier = Modifier.height(cellHeight).weight(0.5f)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .horizontalScroll(horizontalScrollStateRight, reverseScrolling = isPartiallyExpanded)
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    for (header in tableHeaders) {
                        drawItem(
                            cellHeight,
                            cellWidth,
                            header,
                            tag
                        )
                    }
                }
            }
            // The shadow appears at the strike-side edge once the right strip is more than 5
            // pixels from offset 0. For example, value 6 draws it and value 5 does not.
            if (horizontalScrollStateRight.value > 5) {
                drawDivider(Modifier.align(Alignment.CenterStart), false)
            }
        }
    }
}

/**
 * Draws an empty box that fills the row's height and is placed by the caller's align modifier. Its
 * only visible part is a coloredShadow in the primary divider colour, with isVertical passed
 * through: the left strip passes true and the right strip passes false.
 */
@Composable
private fun drawDivider(modifier: Modifier, isVertical: Boolean) = Box(
    Modifier
        .fillMaxHeight()
        .then(modifier)
        .coloredShadow(resolveTheme(MaterialTheme.colors).dividerColor.primary, isVertical)
)
