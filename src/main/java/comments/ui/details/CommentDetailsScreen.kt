/*
 * Asks a Koin view model to load one comment's details and draws its state with the shared article
 * comments content. A generic reload from that content is turned into a reload of this comment's
 * details. The view model's one-off effects are collected separately: closing the details finishes
 * the activity, and any other effect goes to an EventCollector built from the Koin-scoped
 * navigator and snackbar host.
 */
package comments.ui.details

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.article.ui.ArticleContent
import app.article.ui.EventCollector
import app.comment.CommentDetailsAction
import app.comment.CommentNavigation
import app.comments.viewmodel.CommentDetailsViewModel
import app.snackbar.SnackbarHost
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData
import comments.CommentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

/**
 * The body of CommentDetailsActivity: one comment with its replies, loaded for [details]. It draws
 * the states the way the article comments list does; a retry reloads this comment, and the close
 * event finishes the hosting activity.
 */
@Composable
fun CommentDetailsScreen(details: CommentDetailsNavigationData) {
    val viewModel = koinViewModel<CommentDetailsViewModel>()
    // Keyed on details, so the load runs on first composition and again only when the details
    // change.
    LaunchedEffect(details) {
        viewModel.onAction(CommentDetailsAction.LoadCommentDetails(details))
    }
    observeEvents(viewModel)
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    ArticleContent(
        newsId = details.contentId,
        uiState = uiState,
        onAction = { action ->
            viewModel.onAction(
                if (action is CommentDetailsAction.ReloadScreen) CommentDetailsAction.ReloadDetailsScreen(details) else action
            )
        }
    )
}

@Composable
private fun observeEvents(viewModel: CommentDetailsViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // With a safe cast, the close effect does nothing when the context is not an Activity.
    val activity = LocalContext.current as? Activity
    val koinScope = LocalKoinScope.current
    // The collector is built again only when the Koin scope changes.
    val collector = remember(koinScope) {
        EventCollector(koinScope.get<CommentNavigator>(), koinScope.get<SnackbarHost>())
    }
    LaunchedEffect(Unit) {
        // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so no effects
        // are handled while the screen is stopped.
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            if (event == CommentNavigation.CloseCommentDetailsScreen) activity?.finish() else collector.emit(event)
        }
    }
}
