/*
 * Implements HtmlContentProvider by forwarding the HTML, screen width and key unchanged to
 * ArticleHtmlViewerItem.
 */
package app.renderer.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.ui.placeholder3.ArticleHtmlViewerItem
import html.HtmlContentProvider

class HtmlContentRenderer : HtmlContentProvider {
    /**
     * The result is a LazyListScope receiver lambda, applied inside a lazy list builder.
     */
    @Composable
    override fun createHandler(htmlContent: String, screenWidth : Int, keyItem : String): (LazyListScope).() -> Unit =
        ArticleHtmlViewerItem(
            htmlContent,
            screenWidth,
            keyItem
        )
}
