/*
 * Draws a StatusBanner stretched across the full available width, taking no parameters.
 */
package app.position.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

@Composable
internal fun showDivider() {
    StatusBanner(
        modifier = Modifier
            .fillMaxWidth()
    )
}
