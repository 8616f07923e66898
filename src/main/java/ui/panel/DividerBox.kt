/*
 * Draws a full-width horizontal divider one dp tall, filled with the background color that
 * QuaviRoPalettes resolves from the current MaterialTheme colors.
 */
package ui.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes

object DividerBox {
@Composable
internal fun drawDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(QuaviRoPalettes.resolveTheme(theme = MaterialTheme.colors).backgroundColor.color),
    )
}
}
