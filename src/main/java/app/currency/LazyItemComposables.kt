/*
 * Holds one reusable composable that runs in a lazy list item scope and draws a single divider in
 * the theme's divider color.
 */
package app.currency

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.resource

object LazyItemComposables {
    val content: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = resource(theme = MaterialTheme.colors).dividerColor.color,
        )
    }
}
