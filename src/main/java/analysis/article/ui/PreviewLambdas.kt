/*
 * Holds composable lambdas for lazy-list dividers and an article preview. Each Alt value has the
 * same body as its pair, so the two draw identically.
 */
package analysis.article.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.PreviewTermResolver
import app.preview.ArticlePreviewData

object PreviewLambdas {

    /**
     * The LazyItemScope receiver lets it be passed directly as a lazy list item's content. The
     * 10.dp padding applies on every side of the divider.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.padding(10.dp))
    }

    val spacerItemLambdaAlt: @Composable LazyItemScope.() -> Unit = {
        Divider(modifier = Modifier.padding(10.dp))
    }

    /**
     * Draws ArticleContent with the preview model and PreviewTermResolver. Events are discarded,
     * so taps in the preview do nothing.
     */
    val modelPreviewLambda: @Composable () -> Unit = {
        ArticleContent(
            model = ArticlePreviewData.model(),
            termProvider = PreviewTermResolver,
            onAction = { /* Ignore */ }
        )
    }

    val modelPreviewLambdaAlt: @Composable () -> Unit = {
        ArticleContent(
            model = ArticlePreviewData.model(),
            termProvider = PreviewTermResolver,
            onAction = { /* Ignore */ }
        )
    }
}
