/*
 * Renders one selectable metric row with a checkbox bound to the item's isSelected and isEnabled
 * flags, the item's title on a single line, and an extra icon when the item is marked pro. The
 * checkbox never changes the item itself. It forwards the item and the requested new state to the
 * caller, so the row only shows the change once the caller supplies an updated item.
 */
package app.checklist

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.keystatistics.model.KeyStatisticMetricItem
import app.items.IconContainer
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun CheckableItem(
    item: KeyStatisticMetricItem,
    onCheckedChange: (KeyStatisticMetricItem, Boolean) -> Unit,
) {
    // Colors are resolved from the current MaterialTheme colors, so the checkbox and title follow
    // theme switches.
    val theme = resolveTheme(MaterialTheme.colors)
    // The fixed 56 dp height keeps every row the same height, whatever the title or icon.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
    ) {
        Checkbox(
            checked = item.isSelected,
            onCheckedChange = { onCheckedChange(item, it) },
            enabled = item.isEnabled,
            modifier = Modifier
                .padding(start = 4.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = theme.textColor.primary,
                disabledColor = theme.controlColor.disabled
            )
        )
        // A long title is cut with an ellipsis instead of wrapping, which keeps the fixed row
        // height.
        Text(
            text = item.title,
            style = AppTypography.B16Med.style,
            color = theme.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(start = 16.dp)

        )
        if (item.isPro) {
            // The extra top padding pushes the icon down within the vertically centered row.
            IconContainer(
                modifier = Modifier
                    .padding(start = 4.dp, top = 18.dp)
            )
        }
    }
}
