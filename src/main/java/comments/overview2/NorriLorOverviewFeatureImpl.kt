/*
 * Adds the comments overview to a lazy list as one item, keyed by the caller. Inside that item a
 * view model is obtained and a refresh is requested for the content id. The item then starts
 * forwarding the view model's one-off effects to navigation or the snackbar, and collects and
 * renders its state with the view model's action handler.
 */
package comments.overview2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.news.comments.CommentsNavigationFactory
import app.ui.compose3.SaveableLaunchedEffect
import app.lazylist.show
import app.comment.CommentNavigation
import app.comment.CommentDetailsAction
import comments.CommentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.snackbar.SnackbarHost
import app.comments.viewmodel.NorriLorOverviewViewModel

class NorriLorOverviewFeatureImpl : CommentsNavigationFactory {
    @Composable
    override fun createNavigation(id: Long, itemKey: String, refreshKey: String): LazyListScope.() -> Unit = {
        item(
            key = itemKey,
        ) {
            // Resolved through Koin with no key, so every call under the same view-model store
            // owner receives the same instance.
            val viewModel = koinViewModel<NorriLorOverviewViewModel>()

            // Runs with refreshKey as its key and dispatches RefreshData for the id passed to
            // createNavigation.
            SaveableLaunchedEffect(refreshKey) {
                viewModel.onAction(CommentDetailsAction.RefreshData(id))
            }

            observeEvents(viewModel)

            // Collection follows the lifecycle, so state updates are read only while the owner is
            // at least STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()

            show(state, viewModel::onAction, id)
        }
    }

    // Forwards the view model's one-off events to the navigator or the snackbar while the lifecycle is active.
    @Composable
    private fun observeEvents(viewModel: NorriLorOverviewViewModel) {
        val lifecycle = LocalLifecycleOwner.current
        val snackbarHost = koinInject<SnackbarHost>()
        val commentsNavigator = koinInject<CommentNavigator>()

        // Keyed on Unit, the effect starts once per entry into composition and keeps the
        // lifecycle, snackbar host and navigator that were captured at that point.
        LaunchedEffect(Unit) {
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it when the lifecycle returns. CommentNavigation types not matched below
            // fall to the else branch and are ignored.
            viewModel.effects
                .flowWithLifecycle(lifecycle.lifecycle)
                .collect { event ->
                    when (event) {
                        is CommentNavigation.OpenComment -> commentsNavigator.openCommentDetails(event.data)
                        is CommentNavigation.OpenSignIn -> commentsNavigator.navigateToLogin(event.data)
                        is CommentNavigation.DisplayMessage -> {
                            snackbarHost.show(event.message)
                        }

                        is CommentNavigation.ShareComment -> commentsNavigator.shareComment(event.body)
                        is CommentNavigation.OpenDeepLink -> commentsNavigator.openDeepLink(event.url)
                        is CommentNavigation.OpenImage -> commentsNavigator.openImageViewer(
                            event.url,
                            event.description,
                        )

                        else -> Unit
                    }
                }
        }
    }
}
