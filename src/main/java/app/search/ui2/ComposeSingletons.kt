/*
 * Keeps one private composable that draws a search icon colored by the app theme.
 */
package app.search.ui2

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
private val lambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        tint = MaterialTheme.colors.resolveTheme().iconColor.tertiary
    )
}
