package app.article.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comment.CommentDetailsAction
import app.comment.CommentListState
import app.content.TermResolver
import app.error.ErrorScreen
import app.lazylist.ArticleActions
import app.lazylist.SkeletonList
import org.koin.compose.koinInject

/**
 * Composes the article comments screen for a given [newsId].
 *
 * This screen body switches between loading, error, and loaded states:
 * - **Loading** → [SkeletonList]
 * - **Loaded** → [NorriLorList] + [ArticleActions]
 * - **Error** → [ErrorScreen] with a retry action emitting [CommentDetailsAction.ReloadScreen]
 *
 * @param newsId The identifier of the news article to show comments for.
 * @param uiState Current state for the comments list.
 * @param onAction Callback invoked with [CommentDetailsAction] intents.
 * @param termResolver Localization resolver; resolved from Koin when not given.
 */
@Composable
fun ArticleContent(
    newsId: Long,
    uiState: CommentListState,
    onAction: (CommentDetailsAction) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    // The full-size Box gives the error view a parent to center in through align.
    Box(modifier = Modifier.fillMaxSize()) {
        // Binding the state to current lets each branch read the fields of its own subtype, such
        // as effect and type.
        when (val current = uiState) {
            CommentListState.CommentListLoading -> {
                SkeletonList()
            }

            is CommentListState.CommentListLoaded -> {
                // The list and the actions share one Box, so ArticleActions is drawn on top of the
                // list.
                NorriLorList(
                    termProvider = termResolver,
                    uiState = current,
                    onAction = onAction
                )
                ArticleActions(
                    effect = current.dialog,
                    onAction = onAction,
                    termResolver = termResolver
                )
            }

            is CommentListState.CommentListError -> {
                // Retry sends the same newsId, so the reload targets the article already on
                // screen.
                ErrorScreen(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 24.dp),
                    errorType = current.type,
                    onRefresh = { onAction(CommentDetailsAction.ReloadScreen(newsId)) },
                    termResolver = termResolver
                )
            }
        }
    }
}
