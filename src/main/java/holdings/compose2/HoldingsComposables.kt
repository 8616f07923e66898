/*
 * Exposes composable lambdas as values: one draws StatusBanner inside a lazy list item, and the
 * other two both draw ArticleListPreview.
 */
package holdings.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner

object HoldingsComposables {

    /**
     * The LazyItemScope receiver means this lambda can only be called inside a lazy list's item
     * block.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        StatusBanner(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp)
        )
    }

    val screenPreview: @Composable () -> Unit = { ArticleListPreview() }

    val contentPreview: @Composable () -> Unit = { ArticleListPreview() }
}
