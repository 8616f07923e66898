/*
 * Pairs a small info icon with a tooltip of a title and body, 250dp wide; both whether it shows
 * and how it closes are decided by the caller's showDialog and onDismiss.
 */
package app.indicator

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.showActionButton as InfoIconButton
import app.tooltip.TooltipBox

@Composable
fun InfoDialog(
    showDialog: Boolean,
    onIconClick: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    body: String,
) {
    // The same showDialog flag both expands the tooltip and is passed to the icon button.
    TooltipBox(
        expanded = showDialog,
        anchor = {
            InfoIconButton(showDialog, onIconClick, 14.dp)
        },
        tooltipContent = {
            drawTitleBody(title = title, body = body)
        },
        modifier = Modifier.width(250.dp),
        onDismissRequest = onDismiss,
    )
}
