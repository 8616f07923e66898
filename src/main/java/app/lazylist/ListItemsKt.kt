/*
 * Renders a scrollable list of comments, their replies and "show previous replies" buttons from an
 * immutable list of CommentItem, with an optional sticky header on top and an optional loading
 * skeleton at the end. Each entry is keyed by its id and typed by its subclass, so the lazy list
 * can track and reuse each row's composition. Every user interaction from comments and the replies
 * button leaves through the single onAction callback as a CommentDetailsAction. Display strings
 * come from the TermResolver, which Koin injects unless the caller passes one.
 */
package app.lazylist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.comment.CommentItem
import app.comment.CommentDetailsAction
import app.comment.ui.Comment
import app.comment.ui.MoreRepliesButton
import app.content.TermResolver
import comments.overview2.CommentsStrings
import kotlinx.collections.immutable.ImmutableList
import org.koin.compose.koinInject

/**
 * The scroll state is remembered by default, so the position survives recomposition unless the
 * caller supplies its own state. The enabled flag reaches each Comment as shouldLaunchDetails.
 */
@Composable
internal fun ItemList(
    items: ImmutableList<CommentItem>,
    showSkeleton:Boolean,
    onAction: (CommentDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentState: TermResolver = koinInject(),
    paddingValues: PaddingValues = PaddingValues(0.dp),
    header: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) {

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = paddingValues,
    ) {

        // The header is added only when one is given; stickyHeader keeps it pinned at the top
        // while the rows scroll beneath it.
        if (header != null) {
            stickyHeader {
                header()
            }
        }

        // Compose requires keys to be unique within the list, so ids must not repeat across
        // comments, replies and reply buttons. The content type is the item's class, so a row's
        // composition is reused only by another row of the same kind.
        items(
            count = items.size,
            key = { index ->
                when (val item = items[index]) {
                    is CommentItem.Comment -> item.id
                    is CommentItem.Reply -> item.id
                    is CommentItem.ShowPreviousReplies -> item.id
                }
            },
            contentType = { index ->
                when (items[index]) {
                    is CommentItem.Comment -> CommentItem.Comment::class
                    is CommentItem.Reply -> CommentItem.Reply::class
                    is CommentItem.ShowPreviousReplies -> CommentItem.ShowPreviousReplies::class
                }
            }
        ) { index ->
            when (val item = items[index]) {
                is CommentItem.Comment -> {
                    // Top-level comments get 8dp of padding on the sides and top, which opens a
                    // gap above each new thread.
                    Comment(
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                end = 8.dp,
                                top = 8.dp,
                            )
                            .fillMaxWidth(),
                        id = item.id,
                        commentItem = item.data,
                        termResolver = contentState,
                        updateEvent = onAction,
                        shouldLaunchDetails = enabled,
                    )
                }

                is CommentItem.Reply -> {
                    // Replies are indented 46dp and have no top padding, so they sit directly
                    // under their parent. The replies button below uses the same indent. Its click
                    // sends LoadMoreReplies with the button's own id, the parent comment id and
                    // the reply ids it holds.
                    Comment(
                        modifier = Modifier
                            .padding(
                                start = 46.dp,
                                end = 8.dp,
                            )
                            .fillMaxWidth(),
                        id = item.id,
                        commentItem = item.data,
                        termResolver = contentState,
                        updateEvent = onAction,
                        shouldLaunchDetails = enabled,
                    )
                }

                is CommentItem.ShowPreviousReplies -> MoreRepliesButton(
                    modifier = Modifier.padding(
                        start = 46.dp,
                        bottom = 8.dp
                    ),
                    text = contentState.resolve(CommentsStrings.showPreviousReplies),
                    onClick = {
                        onAction(
                            CommentDetailsAction.LoadMoreReplies(
                                itemId = item.id,
                                commentId = item.parentCommentId,
                                replyIds = item.replyIds
                            )
                        )

                    },
                )
            }

        }

        // The skeleton is one extra item after all real rows, so it appears below the comments
        // already loaded.
        if (showSkeleton) {
            item{
                SkeletonList()
            }
        }
    }
}
