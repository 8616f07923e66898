package ui.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.QuaviRoPalettes

object BackgroundBox {
/**
 * Background color comes from the theme of MaterialTheme.colors, resolved through QuaviRoPalettes.
 */
@Composable
internal fun drawBackground() {
    Box(
        Modifier.background(QuaviRoPalettes.resolveTheme(theme = MaterialTheme.colors).backgroundColor.color),
    )
}
}
