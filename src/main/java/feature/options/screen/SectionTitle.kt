/*
 * Renders a text label in the theme's primary text color and a fixed typography style. The error
 * branch of the options screen uses it, and because the box fills its parent, the centering is
 * relative to the whole available area.
 */
package feature.options.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * Shows [title] centered in a box that fills the available space.
 */
@Composable
fun SectionTitle(title: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H16RegL24.style,
        )
    }
}
