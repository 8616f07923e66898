/*
 * Provides a fixed-size, rounded, theme-coloured box that hosts whatever content lambda the caller
 * passes in.
 */
package app.insight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme

@Composable
internal fun InsightBox(content: @Composable BoxScope.() -> Unit) {
    // Width is 88% of the current screen width, so a 400dp screen gives 352dp; the height stays
    // 55dp whatever the content needs.
    Box(
        modifier = Modifier
            .background(color = resolveTheme(MaterialTheme.colors).backgroundColor.value, shape = RoundedCornerShape(4.dp))
            .width(LocalConfiguration.current.screenWidthDp.dp * 0.88f)
            .height(55.dp)
    ) {
        // Content runs in BoxScope, so it can place its children with align inside the box.
        content()
    }
}
