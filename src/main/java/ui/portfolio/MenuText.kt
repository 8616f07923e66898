/*
 * Draws a menu label in the shared H16RegL24 style and the caller's color, followed by an optional
 * icon that is loaded from a drawable resource id.
 */
package ui.portfolio

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose3.AppTypography

@Composable
fun MenuText(
    text: String,
    color: Color,
    icon: Int? = null,
) {
    // Text and icon are emitted as siblings with no wrapping layout, so the caller's scope places
    // them, side by side inside a DropdownMenuItem row.
    Text(
        text = text,
        color = color,
        style = AppTypography.H16RegL24.toTextStyle(),
    )

    icon?.let {
        // A null content description marks the icon as decorative.
        Icon(
            painterResource(it),
            null,
            modifier =
            Modifier.padding(
                start = 10.dp,
            ),
        )
    }
}
