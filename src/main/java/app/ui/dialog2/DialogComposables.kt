/*
 * Holds one shared composable lambda that draws the filled close icon in the theme's primary icon
 * colour, for use as IconButton content.
 */
package app.ui.dialog2

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

object DialogComposables {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = resolveTheme(MaterialTheme.colors).iconColor.primary
        )
    }
}
