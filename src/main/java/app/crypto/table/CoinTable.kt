package app.crypto.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.screener.state.TableHeaderItem
import app.theme.AppPalettes
import app.ui.modifiers.testTag

private val LocalColumnPadding = staticCompositionLocalOf { createDefaultPadding() }

/**
 * Renders a single cell in a table header, optionally clickable and potentially showing an icon.
 *
 * @param width The width of the table cell.
 * @param height The height of the table cell.
 * @param item The data representing the header item, including its title, icon, and click state.
 * @param onItemClick The callback triggered when the header is clicked and it is clickable.
 */
@Composable
private fun TableRow(
    width: Dp,
    height: Dp,
    item: TableHeaderItem,
    onItemClick: () -> Unit,
) {
    Row(
        modifier = Modifier.height(height).width(width)
    ) {
        // The padding sits inside the fixed width, so a 100.dp cell leaves 84.dp for text and
        // icon.
        var modifier = Modifier
            .height(height)
            .width(width)
            .padding(horizontal = currentColumnPadding().columnHeaderPadding)

        // The callback takes no argument, so all clickable headers share it and cannot tell which
        // one was tapped. Non-clickable items get no click handler.
        if (item.isClickable)
            modifier = modifier.clickable { onItemClick() }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every clickable header's text gets this same tag, so the tag is unique only while at
            // most one item is clickable.
            showText(
                modifier = if (item.isClickable) Modifier.testTag("priceColumnHeader") else Modifier,
                text = item.title
            )

            // The icon is drawn only for a non-null id, and the title doubles as its content
            // description.
            item.icon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = item.title,
                    modifier = Modifier.testTag("changePriceIcon"),
                    tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
                )
            }

        }
    }
}

/**
 * Displays a static label in a table header block on the theme's background color.
 *
 * @param width The width of the header cell.
 * @param height The height of the header cell.
 * @param text The label text to be displayed.
 */
@Composable
fun HeaderLabel(width: Dp, height: Dp, text: String) {
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface)
            .padding(horizontal = currentColumnPadding().firstColumnHeaderPadding),
    ) {
        // The box's 16.dp horizontal padding constrains this width, so a 120.dp cell leaves 88.dp
        // for text.
        showText(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(width),
            text = text,
        )
    }
}

private fun createDefaultPadding(): TableHeaderPadding = TableHeaderPadding()

/**
 * Renders the header row of the table, skipping the first header item, with appropriate sizing and clickability.
 *
 * @param tableHeader The list of header items to display.
 * @param columnWidth The default width of a standard column.
 * @param largeColumnWidth The width of larger columns.
 * @param height The height of each cell.
 * @param onItemClick Callback triggered when a header is clicked.
 */
@Composable
fun HeaderRow(
    tableHeader: List<TableHeaderItem>,
    columnWidth: Dp,
    largeColumnWidth: Dp,
    height: Dp,
    onItemClick: () -> Unit,
) {
    Row(
        Modifier.background(AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.surface)
    ) {
        // Index 0 is never rendered here. An empty or single-item list draws only the trailing
        // spacer.
        for (index in 1 until tableHeader.size) {

            // These three ids get largeColumnWidth, and every other header gets columnWidth.
            val width = if (tableHeader[index].id == R.id.e ||
                tableHeader[index].id == R.id.g ||
                tableHeader[index].id == R.id.h
            )
                largeColumnWidth else
                columnWidth

            TableRow(
                width = width,
                height = height,
                item = tableHeader[index],
                onItemClick = onItemClick,
            )
        }
        // This 8.dp trailing gap is added even when no cells are drawn.
        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable
private fun currentColumnPadding(): TableHeaderPadding = LocalColumnPadding.current
