/*
 * Keeps one reusable lazy-list item lambda that draws a Divider in the divider border color
 * resolved from the current MaterialTheme colors.
 */
package app.ui.screens3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.ThemePalettes

object ItemCache {
    val content: @Composable LazyItemScope.() -> Unit = {
        val resolvedTheme = ThemePalettes.resolveTheme(MaterialTheme.colors)
        Divider(color = resolvedTheme.borders.divider)
    }
}
