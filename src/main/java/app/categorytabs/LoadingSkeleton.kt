/*
 * Shows a loading placeholder row of five IpoDetailsSection composables placed side by side. The
 * row is inset from the start by the padding held in a file-private composition local.
 */
package app.categorytabs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.dividend.ui.IpoDetailsSection as DrawIpoDetailsSection

/**
 * No provider exists in this file, so reads always return the default CategoryPadding, giving a 16
 * dp start inset.
 */
private val LocalCategoryPadding = staticCompositionLocalOf { CategoryPadding() }

@Composable
fun DrawLoadingSkeleton() {
    Row(
        modifier = Modifier.padding(start = currentPadding().default_padding_start_end)
    ) {
        repeat(5) {
            DrawIpoDetailsSection()
        }
    }
}

@Composable
private fun currentPadding(): CategoryPadding {
    return LocalCategoryPadding.current
}
