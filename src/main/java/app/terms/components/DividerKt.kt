/*
 * Draws an empty circular Surface in the theme's primary background colour; the import dialog
 * shows it while its state is Loading.
 */
package app.terms.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

@Composable
fun Divider() {
    val colors = resolveTheme(MaterialTheme.colors)

    Surface(
        color = colors.backgroundColor.primary,
        shape = CircleShape
    ) {}
}
