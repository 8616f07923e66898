package app.renderer.impl

import B.x_2
import androidx.compose.runtime.Composable
import app.ui.placeholder3.ArticleHtmlViewerItem
import h5.HtmlContentProvider

class HtmlContentRenderer : HtmlContentProvider {
    /**
     * Passes all three arguments unchanged to ArticleHtmlViewerItem and returns its result.
     */
    @Composable
    override fun render(htmlContent: String, screenWidth : Int, keyItem : String): (x_2).() -> Unit =
        ArticleHtmlViewerItem(
            htmlContent,
            screenWidth,
            keyItem
        )
}
