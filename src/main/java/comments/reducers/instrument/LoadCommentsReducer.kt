/*
 * Turns RefreshData from any comment-details state into the loading state plus a follow-up
 * LoadInstrumentOverviewComments for the same content id.
 */
package comments.reducers.instrument

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.LoadInstrumentOverviewComments
import app.comment.CommentDetailsAction.RefreshData
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.mvi.Reducer
import kotlin.reflect.KClass

class LoadCommentsReducer : Reducer<RefreshData, CommentDetailsState, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<RefreshData>
        get() = RefreshData::class

    /**
     * The previous state is dropped here. The chained action is what fetches the comments.
     */
    override suspend fun process(action: RefreshData, state: CommentDetailsState) = Reducer.Result<CommentDetailsState, CommentDetailsAction, CommentNavigation>(state = CommentDetailsState.CommentDetailsLoading, action = LoadInstrumentOverviewComments(action.contentId))
}
