/*
 * Shows a small status badge for a numeric status code, drawing one of two vector icons on a
 * themed circular background, or nothing at all.
 */
package welnenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.theme.AppPalettes
import tr.StatusIcons

@Composable
fun StatusIcon(iconRes: Int?) {
    // Only codes 1 and 3 map to an icon; null or any other value, such as 2, falls to else and
    // gives null.
    val iconFromBackend = when (iconRes) {
        1 -> StatusIcons.iconForStatusOne
        3 -> StatusIcons.iconForStatusThree
        else -> null
    }

    // With no match the composable emits nothing, so no space is reserved.
    if (iconFromBackend != null) {
        // An 11 dp circle in the theme background color sits behind the icon.
        Image(
            imageVector = ImageVector.vectorResource(id = iconFromBackend),
            modifier = Modifier.size(Dp(11F))
                .background(
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.color,
                    shape = CircleShape,
                ),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}
