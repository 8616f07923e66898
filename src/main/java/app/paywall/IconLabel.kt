/*
 * Lays out a tinted icon followed by a short text label in one vertically centred row, 6dp below
 * whatever comes before it, with both parts drawn in the same muted accent colour.
 */
package app.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.icons.IconSet
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun IconLabel(text: String) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description, and the tint filter recolours
        // it to match the label text.
        Image(
            imageVector = ImageVector.vectorResource(id = IconSet.pairIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appPalette.accent.muted)
        )
        // The 3dp start padding is the only gap between the icon and the text.
        Text(
            text = text,
            modifier = Modifier.padding(start = 3.dp),
            color = MaterialTheme.colors.appPalette.accent.muted,
            style = AppTypography.C10Med.textStyle()
        )
    }
}
