/*
 * Shows a title and body in a 250 dp wide tooltip attached to an action button. Visibility is held
 * by the caller: revealed opens the tooltip, onClick comes from the anchor button and onDismiss
 * from the tooltip's dismiss request.
 */
package app.cylenix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appPalette
import app.tooltip.TooltipBox
import app.ui.compose3.AppTypography
import app.ui4.showActionButton

@Composable
fun AlertDialog(
    revealed: Boolean,
    title: String,
    body: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The same revealed flag drives the tooltip's expanded state and is passed to the anchor.
    // Nothing here stores visibility, so the caller must update revealed from onClick or
    // onDismiss.
    TooltipBox(
        expanded = revealed,
        anchor = { showActionButton(revealed, onClick, 14.dp) },
        tooltipContent = { drawTitleAndBody(title, body) },
        modifier = Modifier.width(250.dp),
        onDismissRequest = onDismiss
    )
}

@Composable
private fun drawTitleAndBody(title: String, body: String) {
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)) {
        Text(
            text = title,
            style = AppTypography.B13Med.style,
            color = MaterialTheme.colors.appPalette.text.primary,
        )
        // A 4 dp gap separates title from body. Both use the primary text colour and differ only
        // in typography style.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = body,
            style = AppTypography.B13Reg.style,
            color = MaterialTheme.colors.appPalette.text.primary,
        )
    }
}
