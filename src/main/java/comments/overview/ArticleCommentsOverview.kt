/*
 * Builds a comments preview for an article as a single lazy-list item. The composable gets a Koin
 * view model and asks it to load overview comments for the article. It then starts collecting the
 * view model's one-off effects and returns a LazyListScope lambda for the caller to run. That
 * lambda emits one keyed item that renders the collected state through show. Effects go to the
 * navigator, the snackbar host or the article-comments callback.
 */
package comments.overview

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comment.CommentDetailsAction
import app.comments.viewmodel.ArticleCommentsOverviewViewModel
import app.lazylist.show
import app.news.comments.ArticleCommentsCallback
import app.news.comments.ArticleCommentsData
import app.snackbar.SnackbarHost
import comments.CommentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ArticleCommentsOverview(
    articleCommentsData: ArticleCommentsData,
    itemKey: String,
): LazyListScope.() -> Unit {
    val viewModel: ArticleCommentsOverviewViewModel = koinViewModel()
    // Keyed on the data object, so the load request re-runs only when that object changes by
    // equality, not on every recomposition.
    LaunchedEffect(articleCommentsData) {
        viewModel.onAction(
            CommentDetailsAction.LoadArticleOverviewComments(
                articleId = articleCommentsData.articleId,
                isAnalysis = articleCommentsData.isAnalysis,
            ),
        )
    }
    observeEvents(
        articleCommentsData = articleCommentsData,
        vm = viewModel,
    )
    // Collection stops while the lifecycle is below STARTED, and the last value stays visible
    // until collection resumes.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Passes the State holder rather than its value, so state.value is read inside the item
    // content when it composes.
    return { this.itemContent(itemKey, articleCommentsData, viewModel, state) }
}

private fun LazyListScope.itemContent(
    itemKey: String,
    articleCommentsData: ArticleCommentsData,
    viewModel: ArticleCommentsOverviewViewModel,
    state: androidx.compose.runtime.State<CommentDetailsState>,
) {
    // The caller's key gives this item a stable identity across list updates and must be unique
    // within the list.
    item(key = itemKey) {
        show(
            state = state.value,
            onAction = viewModel::onAction,
            contentId = articleCommentsData.articleId,
        )
    }
}

@SuppressLint("ComposableNaming")
@Composable
private fun observeEvents(
    articleCommentsData: ArticleCommentsData,
    vm: ArticleCommentsOverviewViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val callback = koinInject<ArticleCommentsCallback>()
    val snackbar = koinInject<SnackbarHost>()
    val navigator = koinInject<CommentNavigator>()
    // Lets the long-running collector below read the latest article data without restarting when
    // that data changes.
    val currentArticleCommentsData = rememberUpdatedState(articleCommentsData)

    // Keyed on Unit, so collection starts once while this stays composed. flowWithLifecycle
    // collects only while the lifecycle is at least STARTED, so no navigation or snackbar fires in
    // the background.
    LaunchedEffect(Unit) {
        vm.effects
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect {
                when (it) {
                    is CommentNavigation.OpenComment -> navigator.openCommentDetails(it.data)
                    is CommentNavigation.OpenSignIn -> navigator.navigateToLoginWithDefaults(it.data)
                    is CommentNavigation.DisplayMessage -> snackbar.show(message = it.message)
                    is CommentNavigation.OpenArticleCommentsScreen -> callback.onArticleCommentsData(
                        commentsData = currentArticleCommentsData.value,
                    )

                    // This effect triggers nothing in the overview.
                    CommentNavigation.CloseCommentDetailsScreen -> {}
                    is CommentNavigation.ShareComment -> navigator.shareComment(it.body)
                    is CommentNavigation.OpenDeepLink -> navigator.openDeepLink(it.url)
                    is CommentNavigation.OpenImage -> navigator.openImageViewer(it.url, it.description)
                }
            }
    }
}
