/*
 * Blocks a user's comments through the repository and reports the outcome as a message looked up
 * by string key. On success it also chains a reload of the instrument overview comments. On
 * failure it only shows the failure message.
 */
package comments.reducers.instrument

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.BlockUser
import app.comment.CommentDetailsAction.LoadInstrumentOverviewComments
import app.comment.CommentDetailsState
import app.comment.CommentNavigation
import app.comment.CommentNavigation.DisplayMessage
import app.norrilor.CommentsRepository
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

class InstrumentOverviewBlockUserReducer(
    private val repository: CommentsRepository,
    private val metadata: StringResourceProvider,
) : Reducer<BlockUser, CommentDetailsState.CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
    override val actionClass: KClass<BlockUser>
        get() = BlockUser::class

    /**
     * The repository Result picks the branch. Both branches keep the current state. Only success
     * chains LoadInstrumentOverviewComments, reusing the state's content id.
     */
    override suspend fun process(action: BlockUser, state: CommentDetailsState.CommentDetailsLoaded) = when (repository.blockUserComments(action.userId)) {
        is Result.Failure -> Reducer.Result(state, event = DisplayMessage(metadata.getStringByKey("general_update_failure")))
        is Result.Success -> Reducer.Result(state, LoadInstrumentOverviewComments(state.contentId), event = DisplayMessage(metadata.getStringByKey("user_blocked_toast")))
    }
}
