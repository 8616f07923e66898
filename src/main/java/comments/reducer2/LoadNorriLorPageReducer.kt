/*
 * Loads the next page of comments for an already loaded list, using the last comment's id as the
 * cursor, and appends the new items. A failure only clears the page-loading flag and keeps the
 * current items.
 */
package comments.reducer2

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentNavigation
import app.comments.usecase.LoadNorriLorUseCase
import app.monitoring.Result
import app.mvi.Reducer
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList

class LoadNorriLorPageReducer(
    private val loadNorriLorUseCase: LoadNorriLorUseCase
) : Reducer<CommentDetailsAction.LoadCommentsPage, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentDetailsAction.LoadCommentsPage> = CommentDetailsAction.LoadCommentsPage::class

    override suspend fun process(
        action: CommentDetailsAction.LoadCommentsPage,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // Non-comment items are skipped when picking the cursor; with no comment in the list, the
        // state is returned unchanged with no effect or action.
        val minId = state.items.lastOrNull { it is CommentItem.Comment }?.id ?: return Reducer.Result(state, null, null)

        return when (val result = loadNorriLorUseCase.execute(state.contentId, minId)) {
            is Result.Failure -> {
                Reducer.Result(state.copy(isPageLoading = false), null, null)
            }

            is Result.Success -> {
                // An empty page turns pagination off.
                val hasPagination = result.value.isNotEmpty()
                // distinctBy keeps the first occurrence, so existing items win over duplicates:
                // ids [5,4,3] plus page [3,2,1] give [5,4,3,2,1].
                val newList = (state.items + result.value)
                    .distinctBy { it.id }
                    .toImmutableList()
                Reducer.Result(
                    state.copy(
                        items = newList,
                        isPageLoading = false,
                        isPaginationEnabled = hasPagination
                    ), null, null
                )
            }
        }
    }
}
