/*
 * Builds one dropdown menu entry: a 24dp icon, a 16dp gap and a label, with colors, icon and test
 * tag supplied by the caller and the click passed through unchanged.
 */
package app.comment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as appTestTag

@Composable
fun CommentMenuItem(
    text: String,
    textColor: Color,
    iconRes: Int,
    iconTint: Color,
    testTagValue: String,
    onClick: () -> Unit
) {
    // The test tag is on the whole item, so tests click the row itself rather than the icon or the
    // text.
    DropdownMenuItem(
        onClick = onClick,
        modifier = Modifier.appTestTag(
            testTagValue
        ),
    ) {
        // The icon is forced to 24dp whatever the drawable's own size, which keeps labels lined up
        // across items.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            color = textColor,
            style = AppTypography.B16Med.style
        )
    }
}
