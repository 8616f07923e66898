/*
 * Gets an ArticleViewViewModel from Koin and asks it to load the given HTML at the given zoom. It
 * then returns a LazyListScope lambda that adds one keyed item, which renders the latest state
 * through ArticleHtmlItemContent.
 */
package app.ui.placeholder3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.article.model.ArticleContentState
import app.article.model.ArticleLoadState
import articleview.ArticleViewViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ArticleHtmlViewerItem(
    htmlContent: String,
    zoom: Int,
    keyItem: String
): LazyListScope.() -> Unit {
    val viewModel: ArticleViewViewModel = koinViewModel()
    // The effect is keyed on zoom only: a zoom change sends LoadContent again, but new htmlContent
    // with the same zoom does not.
    LaunchedEffect(zoom) {
        viewModel.onAction(ArticleContentState.LoadContent(htmlContent, zoom))
    }

    // The returned lambda captures this snapshot, so the caller must recompose to pass on a newer
    // state.
    val screenState = viewModel.state.collectAsStateWithLifecycle().value

    return {
        itemContent(keyItem, screenState, viewModel, this)
    }
}

private fun itemContent(
    keyItem: String,
    screenState: ArticleLoadState,
    viewModel: ArticleViewViewModel,
    lazyListScope: LazyListScope
) {
    with (lazyListScope) {
        item(key = keyItem) {
            with(ArticleHtmlItemContent(screenState, viewModel)) {
                Content()
            }
        }
    }
}
