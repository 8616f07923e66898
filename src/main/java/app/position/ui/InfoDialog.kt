/*
 * Draws an information panel with a header row above the body text. The header holds the title and
 * a close icon, and both texts and the icon use the theme's primary text color. Tapping the icon
 * calls onDismiss.
 */
package app.position.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.modifiers.clickableNoRipple
import app.norvario.NorvaRioIcons
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Only content is laid out here and no dialog window is opened, so the caller decides where it is
 * hosted and hides it when onDismiss fires.
 */
@Composable
internal fun InfoDialog(
    title: String,
    body: String,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.padding(8.dp).fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the icon leaves, so a long title wraps
            // instead of pushing the icon out of the row.
            Text(
                title,
                style = AppTypography.B14Bold.style,
                color = MaterialTheme.colors.appColors.palette.textPrimary,
                modifier = Modifier.weight(1f),
            )

            // The null contentDescription marks the icon as decorative for accessibility. Because
            // clickableNoRipple comes after size, the tappable area is only the 8dp box inside the
            // end padding.
            Image(
                imageVector = ImageVector.vectorResource(NorvaRioIcons.closeIcon),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(8.dp)
                        .clickableNoRipple { onDismiss() },
                colorFilter =
                    ColorFilter.tint(
                        MaterialTheme.colors.appColors.palette.textPrimary,
                    ),
            )
        }
        Text(
            body,
            color = MaterialTheme.colors.appColors.palette.textPrimary,
            style = AppTypography.B13Reg.style,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
