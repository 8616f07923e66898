/*
 * Builds an info tooltip: a remembered visibility flag is toggled by an anchor ActionButton and
 * handed to TooltipBox together with a panel showing the title, a close icon and the body text.
 * Both the panel's close icon and TooltipBox's dismiss request set the flag to false, while the
 * anchor flips it. The panel is a private composable that receives only the texts and a hide
 * callback, so it never touches the flag directly.
 */
package app.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui4.ActionButton

@Composable
public fun InfoDialog(title: String, content: String) {
    // This is kept across recompositions with remember but not saved across configuration changes,
    // so the tooltip starts hidden each time InfoDialog enters composition.
    var tooltipVisible by remember { mutableStateOf(false) }
    TooltipBox(
        tooltipVisible,
        {
            // Toggles the tooltip from its anchor button.
            ActionButton(tooltipVisible, { tooltipVisible = !tooltipVisible })
        },
        {
            // This sets the flag to false instead of toggling it, so closing from the panel
            // behaves the same as the dismiss request below.
            showDialog(title, content, { tooltipVisible = false })
        },
        Modifier.width(250.dp),
        onDismissRequest = { tooltipVisible = false },
        spacing = 8.dp,
    )
}

@Composable
private fun showDialog(title: String, body: String, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                color = MaterialTheme.colorScheme.appColors.text.primary,
                style = AppTypography.B13Med.textStyle,
            )
            // The icon has no content description, and its 13dp size is the whole tap target of
            // the clickable.
            Icon(
                Icons.Filled.Close,
                null,
                Modifier.size(13.dp).clickable { onDismiss() },
                tint = Color.White,
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            body,
            color = MaterialTheme.colorScheme.appColors.text.primary,
            style = AppTypography.B13Reg.textStyle,
        )
    }
}
