/*
 * Draws a full-width Material divider whose colour comes from the theme's divider settings,
 * resolved from MaterialTheme.colors.
 */
package app.ui.dialog3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalettes

@Composable
fun Spacer() {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colors)
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = theme.dividerTheme().color,
    )
}
