/*
 * Renders a loaded comment list with a pinned comment input header, pull-to-refresh, scroll-driven
 * pagination and an empty-state placeholder. Data comes in only through uiState. Every user
 * interaction leaves only as a CommentsAction passed to onAction, so the caller's state holder
 * decides what actually happens. The pagination check and the list share one LazyListState, so the
 * check always reads this list's scroll position.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comment.CommentDetailsAction as CommentsAction
import app.comment.CommentListState
import app.comment.ui.PostComment
import app.content.TermResolver
import app.lazylist.ItemList
import app.theme.AppTheme
import app.theme.QuaviRoPalettes
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import app.ui.modifiers.nestedPullRefresh
import app.ui.modifiers.testTag
import app.ui.compose3.PaginationUtil
import app.ui.compose3.AppTypography

@Composable
internal fun NorriLorList(
    termProvider: TermResolver,
    uiState: CommentListState.CommentListLoaded,
    onAction: (CommentsAction) -> Unit
) {
    // Refreshing follows uiState.isRefreshing, so the spinner only stops when the state holder
    // clears the flag. A pull does not reload anything itself; it only sends
    // ShowPullToRefreshIndicator through onRetryClick.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onRetryClick(onAction) }
    )
    val lazyListState = rememberLazyListState()
    // derivedStateOf only tracks snapshot-state reads. The three uiState flags are plain captured
    // values, so they are used as remember keys to rebuild the derivation when they change. Scroll
    // reads on lazyListState inside it are tracked, so scrolling re-evaluates it without
    // recomposing.
    val isLoadingMore by remember(uiState.isPaginationEnabled, uiState.isRefreshing, uiState.isPageLoading) {
        derivedStateOf {
            // The decision itself is made by PaginationUtil. This block only supplies the list
            // position, the flags and the prefetch count.
            PaginationUtil.shouldLoadNextPage(
                listState = lazyListState,
                canPaginate = uiState.isPaginationEnabled,
                isRefreshing = uiState.isRefreshing,
                isPageLoading = uiState.isPageLoading,
                prefetchItemCount = 5
            )
        }
    }

    Box(Modifier.nestedPullRefresh(pullRefreshState).testTag("commentsTabContainer")) {
        // The effect restarts whenever isLoadingMore flips, but it only acts on the flip to true.
        // So a false-to-true change sends ShowBottomLoader once, rather than on every
        // recomposition or scroll frame.
        LaunchedEffect(isLoadingMore) {
            if (isLoadingMore) onAction(CommentsAction.ShowBottomLoader)
        }
        // The skeleton is shown while a page is loading. The 24dp bottom padding keeps the last
        // item clear of the screen edge.
        ItemList(
            items = uiState.items,
            showSkeleton = uiState.isPageLoading,
            onAction = onAction,
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentState = termProvider,
            header = {
                Box(
                    Modifier.background(QuaviRoPalettes.resolveTheme(AppTheme.current).backgroundColor.primary)
                ) {
                    // The input box sits in the list's pinned header, on an opaque themed background.
                    PostComment(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 16.dp, end = 16.dp)
                            .fillMaxWidth(),
                        model = uiState.inputBoxModel,
                        initialText = uiState.text,
                        onTextChanged = { onAction(CommentsAction.TextChanged(it)) },
                        clearInputAction = {
                            onAction(CommentsAction.NullifyInputAction)
                        },
                        onSend = {
                            onAction(CommentsAction.PostCommentStart)
                        }
                    )
                }
            },
            paddingValues = PaddingValues(bottom = 24.dp)
        )
        // It is drawn after the list inside the Box, so it sits on top of the list at the top
        // centre.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = QuaviRoPalettes.resolveTheme(AppTheme.current).backgroundColor.accent,
            contentColor = QuaviRoPalettes.resolveTheme(AppTheme.current).accentColor.contrast,
            scale = false
        )
        // The placeholder appears only when there are no items and a message is present. It is
        // centred over the empty list, and a null placeholder leaves the area blank.
        if (uiState.items.isEmpty() && uiState.placeholder != null) {
            Text(
                text = uiState.placeholder,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 32.dp),
                color = QuaviRoPalettes.resolveTheme(AppTheme.current).textColor.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.H17Reg.style,
            )
        }
    }
}

/**
 * A pull-to-refresh gesture only raises the indicator action; any reloading is left to whoever
 * handles that action.
 */
private fun onRetryClick(onAction: (CommentsAction) -> Unit) {
    onAction(CommentsAction.ShowPullToRefreshIndicator)
}
