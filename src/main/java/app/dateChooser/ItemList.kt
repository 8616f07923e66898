/*
 * Renders a scrollable list of selector items: month-name entries become plain section headers and
 * date-value entries become tappable rows. Items picks HeaderRow or ClickableRow by each entry's
 * subtype. Only date rows react to taps, and they hand the tapped DateValue back through onClick,
 * leaving any selection change to the caller. A date row shows a check icon when its isSelected
 * flag is set and ends with a divider.
 */
package app.dateChooser

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.options.SelectorItem
import app.theme.palette
import app.ui.compose3.AppTypography
import feature.options.screen.Divider as OptionsDivider

@Composable
fun Items(
    listItems: List<SelectorItem>,
    onClick: (clickedItem: SelectorItem.DateValue)-> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            // No key is passed, so each row is identified by its position in listItems.
            items(listItems) { item ->
                when (item) {
                    is SelectorItem.MonthName -> HeaderRow(item)
                    is SelectorItem.DateValue -> ClickableRow(item, onClick = onClick)
                }
            }
        }
    }
}

@Composable
private fun ClickableRow(item: SelectorItem.DateValue, onClick: (clickedItem: SelectorItem.DateValue) -> Unit) {
    // Puts the palette's textColor and lineColor in scope for the text, icon tint and divider
    // below.
    with(MaterialTheme.colors.palette) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(item) }) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    color = textColor.primary,
                    text = item.formattedDate,
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    style = AppTypography.B16Reg.style
                )
                if (item.isSelected) {
                    // A null contentDescription marks the check icon as decorative for
                    // accessibility services.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        colorFilter = ColorFilter.tint(textColor.primary)
                    )
                } else {
                    // This empty Box, padded 16 dp on each side, gives unselected rows a 32 dp
                    // trailing slot in place of the icon.
                    Box(Modifier.padding(horizontal = 16.dp))
                }
            }
            OptionsDivider(lineColor.divider)
        }
    }
}

@Composable
private fun HeaderRow(item: SelectorItem.MonthName) {
    with(MaterialTheme.colors.palette) {
        // Headers take no click handler, so tapping a month name does nothing.
        Text(
            text = item.name,
            color = textColor.tertiary,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = AppTypography.B13Med.style,
        )
    }
}
