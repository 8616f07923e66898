/*
 * Draws a top app bar whose title uses the theme's primary text color and bold typography, over
 * the theme's toolbar background, with a leading icon button that calls onDismiss when tapped.
 */
package qualelin.ui

import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable fun show(title: String, onDismiss: () -> Unit) = run {
    val backgroundColor = resolveTheme(MaterialTheme.colors).backgroundColor.toolbar
    TopAppBar(
        title = {
            Text(
                text = title,
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                style = AppTypography.H17Bold.style
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onDismiss,
                content = QualeLinComposables.content,
            )
        },
        backgroundColor = backgroundColor
    )
}
