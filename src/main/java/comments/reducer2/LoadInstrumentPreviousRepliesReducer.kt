/*
 * Expands a thread in a loaded comment list. It fetches the replies for a comment and removes the
 * tapped item. When replies arrive, it also removes the reply ids the action lists. The fetched
 * replies are then inserted where the tapped item stood.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.LoadInstrumentRepliesUseCase
import app.mvi.Reducer
import kotlinx.collections.immutable.toImmutableList

internal class LoadInstrumentPreviousRepliesReducer(
    private val loadInstrumentRepliesUseCase: LoadInstrumentRepliesUseCase,
) : Reducer<CommentDetailsAction.LoadMoreReplies, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass = CommentDetailsAction.LoadMoreReplies::class

    override suspend fun process(
        action: CommentDetailsAction.LoadMoreReplies,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        val replies = loadInstrumentRepliesUseCase.execute(
            instrumentId = state.contentId,
            commentId = action.commentId,
        )
        val mutableList = state.items.toMutableList()

        // The position is read before anything is removed, so it marks where the tapped item was.
        val index = mutableList.indexOfFirst { it.id == action.itemId }

        val itemsToRemove = buildList {
            // Listed replies are dropped only when the fetch returned something. For example, with
            // itemId 7, replyIds [8, 9] and an empty result, only item 7 is removed and 8 and 9
            // stay.
            if (replies.isNotEmpty()) {
                addAll(action.replyIds)
            }
            add(action.itemId)
        }
        mutableList.removeAll { it.isInItemsToRemove(itemsToRemove) }

        // Inserting at the saved index puts the fetched replies in the tapped item's place.
        mutableList.addAll(index = index, elements = replies)

        return Reducer.Result(
            state = state.copy(items = mutableList.toImmutableList()),
        )
    }

    private fun CommentItem.isInItemsToRemove(itemsToRemove: List<Long>) = id in itemsToRemove
}
