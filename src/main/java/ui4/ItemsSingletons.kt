/*
 * Supplies an indexed lazy-list item lambda that draws one placeholder row, plus two private
 * lambdas that each draw the placeholder list.
 */
package ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.palette
import ti.NorvaRioPlaceholder

object ItemsSingletons {

    val itemsContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        NorvaRioPlaceholder()
        // Only the first rows are followed by a divider
        if (index < 6) {
            // Rows at index 0 to 5 get a divider in the secondary background colour; from index 6
            // on, the placeholder stands alone.
            Divider(
                color = MaterialTheme.colors.palette.backgroundColor.secondary
            )
        }
    }

    private val emptyContent: @Composable () -> Unit = { PlaceholderList() }

    private val placeholderContent: @Composable () -> Unit = { PlaceholderList() }
}
