/*
 * Holds one shared composable lambda that draws the filled close icon in the theme's primary icon
 * color, with no content description.
 */
package feature.options.screen

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

object PreviewSingletons {
    val previewContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = resolveTheme(MaterialTheme.colors).iconColor.primary,
        )
    }

}
