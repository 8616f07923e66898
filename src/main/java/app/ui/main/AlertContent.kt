/*
 * Draws a dismissible alert: a title row ending in a close icon, with the body text below it. The
 * title, icon tint and body all use the primary text color resolved from the current Material
 * colors. Tapping the icon is the only interaction, and it just calls onDismiss.
 */
package app.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.ui.compose3.AppTypography
import app.theme.AppPalettes
import app.instrument.norvario.ProtipIcons
import app.ui.modifiers.clickableNoRipple

/**
 * Show keeps no state of its own, so the caller decides visibility and must stop composing Show
 * after onDismiss for the alert to disappear.
 */
@Composable
fun Show(
    title: String,
    body: String,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all row width left over after the icon, so a long title
            // wraps instead of pushing the close icon out of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AppPalettes.resolveTheme(MaterialTheme.colors).textColors.primary,
                style = AppTypography.B14Bold.style,
            )
            // The clickable modifier comes after padding and size, so the tap area is the 8dp icon
            // box and not its end padding; clickableNoRipple means no ripple is drawn on tap.
            Image(
                imageVector = ImageVector.vectorResource(ProtipIcons.close),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(8.dp).clickableNoRipple { onDismiss() },
                colorFilter = ColorFilter.tint(AppPalettes.resolveTheme(MaterialTheme.colors).textColors.primary),
            )
        }
        // The body spans the full column width, 4dp below the title row, in the smaller regular
        // style.
        Text(
            text = body,
            modifier = Modifier.padding(top = 4.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).textColors.primary,
            style = AppTypography.B13Reg.style,
        )
    }
}
