/*
 * Renders one row of an option chain table as fixed-size cells, one per column header. OptionTable
 * picks the row background from the model's view type. It then draws data cells from a
 * DataOptionPositionModel, or, for any other model including null, a row of loading blocks. Data
 * cells map each header's ColumnName to one string field of the model and share the caller's click
 * handler and test tag. Every cell and placeholder draws a 1dp theme divider along its top edge.
 */
package app.quotes.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.options.ChainCellModel
import app.options.ColumnHeaderItemModel
import app.options.ColumnName
import app.options.DataOptionPositionModel
import app.options.SkeletonOptionPositionModel
import app.options.ViewType
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.skeleton.SkeletonBlock as sizedDivider

/**
 * Entry point: the caller sets cell sizes through the two Dp values and gets the data model back
 * on click; placeholder rows have no click handler.
 */
@Composable
fun OptionTable(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    tableHeaders: List<ColumnHeaderItemModel>,
    model: ChainCellModel?,
    testTag: String,
    onItemClick: (DataOptionPositionModel) -> Unit,
) {
    // Computed before the branch so data rows and placeholder rows follow the same striping rule.
    val backgroundColor = rowBackgroundColor(model)
    when (model) {
        is DataOptionPositionModel -> {
            renderRows(
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                list = tableHeaders,
                item = model,
                backgroundColor = backgroundColor,
                testTag = testTag,
                onItemClick = onItemClick,
            )
        }
        else -> {
            // Placeholder cells for rows without data
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // One block per header, whatever its name, so a loading row always spans as many
                // cells as there are headers.
                tableHeaders.forEach { _ ->
                    renderDivider(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        backgroundColor = backgroundColor,
                    )
                }
            }
        }
    }
}

/**
 * Builds the clickable data row, with cells in the same order as the headers in list.
 */
@Composable
private fun renderRows(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    list: List<ColumnHeaderItemModel>,
    item: DataOptionPositionModel,
    backgroundColor: Color,
    testTag: String,
    onItemClick: (DataOptionPositionModel) -> Unit,
) {
    // The click handler sits on the whole Row, so a tap on any cell reports the same item.
    Row(
        modifier = Modifier.clickable { onItemClick.invoke(item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        list.forEach {
            // Only the nine listed names produce a cell, and any other name hits the empty branch
            // and adds nothing. The row can therefore hold fewer cells than tableHeaders: for
            // example, headers LAST, X and BID give two cells.
            when (it.name) {
                ColumnName.LAST -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.last,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                // Only this column overrides the text color, and changePriceColor is passed to
                // colorResource as a color resource id.
                ColumnName.CHANGE -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.change,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                        textColor = colorResource(item.changePriceColor),
                    )
                }
                ColumnName.BID -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.bid,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.ASK -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.ask,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.VOL -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.volume,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.IMPL_VOL -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.impVolume,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.DELTA -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.delta,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.THETA -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.theta,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                ColumnName.OPEN_INTEREST -> {
                    renderCell(
                        horizontalPadding = horizontalPadding,
                        verticalPadding = verticalPadding,
                        value = item.openInterest,
                        backgroundColor = backgroundColor,
                        testTag = testTag,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Draws one cell: a fixed-size column with a top divider and the value centred in the area below
 * it.
 */
@Composable
private fun renderCell(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    value: String,
    backgroundColor: Color,
    testTag: String,
    textColor: Color = resolveTheme(MaterialTheme.colors).textColor.primary,
) {
    // horizontalPadding sets the height and verticalPadding the width, both here and in the inner
    // Box, so the parameters act as cell sizes rather than padding.
    Column(
        modifier = Modifier
            .height(horizontalPadding)
            .width(verticalPadding)
            .background(backgroundColor)
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            color = resolveTheme(MaterialTheme.colors).borderColor.divider,
            thickness = 1.dp,
        )
        // Same size as the outer Column but placed after the 1dp divider, so it starts 1dp down
        // inside a container of fixed height.
        Box(
            modifier = Modifier.height(horizontalPadding).width(verticalPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Kept to a single line with an ellipsis, so a long value is cut off rather than
            // growing the fixed-size cell.
            Text(
                text = value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.B14Reg.textStyle.merge(
                    TextStyle(
                        color = textColor,
                        textDecoration = TextDecoration.None,
                    )
                ),
            )
        }
    }
}

/**
 * Placeholder cell the same size as a data cell, showing a 16 by 53 dp block where the text would
 * be.
 */
@Composable
private fun renderDivider(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    backgroundColor: Color,
) {
    // A Box stacks its children, so here the divider overlays the top edge of the inner box
    // instead of pushing it down as the Column in renderCell does.
    Box(
        modifier = Modifier
            .height(horizontalPadding)
            .width(verticalPadding)
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter,
    ) {
        Divider(
            color = resolveTheme(MaterialTheme.colors).borderColor.divider,
            thickness = 1.dp,
        )
        Box(
            modifier = Modifier.height(horizontalPadding).width(verticalPadding),
            contentAlignment = Alignment.Center,
        ) {
            sizedDivider(
                modifier = Modifier.height(16.dp).width(53.dp),
            )
        }
    }
}

/**
 * Maps a row model to its background color.
 */
@Composable
private fun rowBackgroundColor(model: ChainCellModel?): Color {
    // Only the two position model types carry a viewType, so null or any other ChainCellModel
    // yields null here.
    val viewType = when (model) {
        is DataOptionPositionModel -> model.viewType
        is SkeletonOptionPositionModel -> model.viewType
        else -> null
    }
    // FIRST and SECOND select the two row colors, and null or any other ViewType falls back to the
    // primary background.
    return when (viewType) {
        ViewType.FIRST -> resolveTheme(MaterialTheme.colors).backgroundColor.firstRow
        ViewType.SECOND -> resolveTheme(MaterialTheme.colors).backgroundColor.secondRow
        else -> resolveTheme(MaterialTheme.colors).backgroundColor.primary
    }
}
