/*
 * Renders one lazy-list item that shows article HTML in an embedded web view, or a placeholder
 * while the article loads. In the Loaded state, a saved pixel height is shared by two writers: the
 * web view's page-height callback and the layout's size listener. Once that height is above zero,
 * it fixes the view's height. The web view is built once by the factory from the Loaded model's
 * content and zoom, and `update` is empty, so later state changes do not reload it. When the page
 * finishes, ShowContent is sent to the view model, and when the view is released it is destroyed.
 */
package app.ui.placeholder3

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.article.model.ArticleContentState
import app.article.model.ArticleLoadState
import app.ui.modifiers.testTag
import articleview.ArticleViewViewModel
import com.quaterex.investing.articleview.webview.ArticleWebView

class ArticleHtmlItemContent(
    private val screenState: ArticleLoadState,
    private val viewModel: ArticleViewViewModel
) {

    @Composable
    fun LazyItemScope.Content() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            when (val state = screenState) {
                is ArticleLoadState.Loaded -> {
                    // Zero means no height is known yet, so the view wraps its content;
                    // rememberSaveable keeps the value across recreation, so the item comes back
                    // at its last height.
                    val heightPx = rememberSaveable { mutableStateOf(0) }
                    val modifierWeb = Modifier
                        .fillMaxWidth()
                        .testTag("articleWebView")
                    // When the height is known it is converted to dp with the current density; for
                    // example, 1200 px at density 3 gives a height of 400 dp.
                    AndroidView(
                        factory = { context -> createWebView(state, viewModel, heightPx, context) },
                        modifier = (
                                if (heightPx.value > 0) modifierWeb.height(LocalDensity.current.run { heightPx.value.toDp() })
                                else modifierWeb
                                ).padding(horizontal = 10.dp).onSizeChanged {
                                // In effect this writes only when the measured height differs from
                                // the stored one, so a stable layout causes no further state
                                // writes.
                                if (heightPx.value == 0 || heightPx.value != it.height) {
                                    heightPx.value = it.height
                                }
                            },
                        update = { },
                        onRelease = { view -> view.destroy() },
                        onReset = { }
                    )
                    // The Box draws its children in order, so this placeholder is drawn over the
                    // top-centred web view while the model still reports loading.
                    if (state.model.isLoading) {
                        Placeholder()
                    }
                }
                is ArticleLoadState.Loading -> {
                    Placeholder()
                }
            }
        }
    }

    private fun createWebView(
        state: ArticleLoadState,
        viewModel: ArticleViewViewModel,
        heightPx: MutableState<Int>,
        context: Context
    ) = ArticleWebView(context).apply {
        // The cast holds only because the factory is called from the Loaded branch; any other
        // state would throw ClassCastException.
        val model = (state as ArticleLoadState.Loaded).model
        // The page-height callback writes the same state the height modifier reads, so a taller or
        // shorter page resizes the list item.
        loadHtmlContent(
            htmlContent = model.content,
            zoomLevel = model.zoom,
            onPageFinished = { viewModel.onAction(ArticleContentState.ShowContent) },
            onPageHeightChanged = { heightPx.value = it }
        )
    }
}
