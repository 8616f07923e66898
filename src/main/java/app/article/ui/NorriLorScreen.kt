/*
 * Hosts the comment screen for one instrument. It gets the view model from Koin, and can
 * optionally reload the list every time the lifecycle resumes. It starts collecting one-off
 * effects and renders ArticleContent from the view model's lifecycle-aware state. User actions go
 * straight back to the view model's onAction.
 */
package app.article.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.comment.CommentDetailsAction as CommentsAction
import app.comments.viewmodel.NorriLorViewModel
import app.snackbar.SnackbarHost
import comments.CommentNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope

@Composable
internal fun NorriLorScreen(
    instrumentId: Long,
    observeResume: Boolean
) {
    val viewModel = koinViewModel<NorriLorViewModel>()
    // With observeResume set, every resume, and every change of instrumentId, sends
    // LoadNorriLorList; pausing does nothing. Without it, this screen sends no load action of its
    // own.
    if (observeResume) LifecycleResumeEffect(instrumentId) {
        viewModel.onAction(CommentsAction.LoadNorriLorList(instrumentId))
        onPauseOrDispose {}
    }
    observeEvents(viewModel = viewModel)
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    ArticleContent(
        newsId = instrumentId,
        uiState = uiState,
        onAction = viewModel::onAction
    )
}

@Composable
private fun observeEvents(viewModel: NorriLorViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val koinScope = LocalKoinScope.current
    // Both services are resolved once per Koin scope instead of on every recomposition.
    val snackbarHost = remember(koinScope) {
        koinScope.get<SnackbarHost>()
    }
    val commentNavigator = remember(koinScope) {
        koinScope.get<CommentNavigator>()
    }
    // Keyed on Unit, so collection starts once per composition. flowWithLifecycle collects only
    // while the lifecycle is at least STARTED, and it resumes collecting when the screen returns.
    LaunchedEffect(Unit) {
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect(EventCollector(commentNavigator, snackbarHost))
    }
}
