/*
 * Holds a shared composable lambda that draws a filled close icon tinted with the theme's primary
 * icon color, with no content description, for use as the dismissible top bar's navigation button
 * content.
 */
package qualelin.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

object QualeLinComposables {
    // Close icon shown in the dialog's navigation button
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = resolveTheme(MaterialTheme.colors).iconColor.primary
        )
    }
}
