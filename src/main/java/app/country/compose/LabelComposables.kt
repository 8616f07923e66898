package app.country.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.palette

/**
 * Divider item for label entries in the country list.
 */
internal val LabelComposables: @Composable LazyItemScope.() -> Unit = {
    Divider(color = MaterialTheme.colors.palette.dividerColor.primary)
}
