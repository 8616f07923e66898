/*
 * Declares a composable call that turns HTML content, a scroll position and a product ID into a
 * function to run on a LazyListScope.
 */
package html

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface HtmlContentProvider {
    @Composable
    fun createHandler(
        htmlContent: String,
        scrollPosition: Int,
        productId: String
    ): (LazyListScope) -> Unit
}
