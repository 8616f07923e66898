package pager.ui

import androidx.compose.runtime.Composable

/**
 * Holds one lambda instance, so every TabRow reuses the same divider.
 */
internal object PagerComposables {

    // Empty divider for the tab row.
    val content = @Composable {}
}
