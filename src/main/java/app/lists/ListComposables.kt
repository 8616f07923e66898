/*
 * Groups reusable composable lambdas for previews and lazy-list placeholder rows. Both preview
 * lambdas render InstrumentNewsList identically. The item lambdas draw placeholders followed by
 * dividers in the theme's secondary background color.
 */
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.AppPalettes
import app.ui.placeholder4.CardPlaceholder
import app.ui.placeholder4.PlaceholderContent

object ListComposables {
    val previewContent: @Composable () -> Unit =
        @Composable {
            InstrumentNewsList()
        }

    val previewContentWide: @Composable () -> Unit =
        @Composable {
            InstrumentNewsList()
        }

    val itemContent: @Composable LazyItemScope.() -> Unit =
        @Composable {
            PlaceholderContent()
            Divider(
                color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
            )
        }

    /**
     * The index is the row position supplied by the lazy list. With five rows (indices 0 to 4) the
     * fifth card ends without a line, as does any row at index 4 or more.
     */
    val itemsContent: @Composable LazyItemScope.(Int) -> Unit =
        @Composable { index ->
            CardPlaceholder()
            // Only the first four placeholder cards get a divider below them
            if (index < 4) {
                Divider(
                    color = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor.secondary,
                )
            }
        }
}
