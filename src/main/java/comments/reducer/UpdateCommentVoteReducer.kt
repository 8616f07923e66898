/*
 * Handles a comment vote action on an already loaded comment list. Signed-out users get the state
 * back unchanged, with a navigation event to sign in. For signed-in users the vote is sent through
 * the use case first. A failure leaves the state unchanged and shows a message looked up by key.
 * Any other result updates the voted item's status and counters in a copied state.
 */
package comments.reducer

import app.comment.CommentDetailsAction
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentModel
import app.comment.CommentNavigation
import app.comment.VoteType
import app.comments.usecase.CommentVoteUseCase
import app.login4.LoginNavigationData
import app.monitoring.Result
import app.mvi.Reducer
import common.experiments.StringResourceProvider
import kotlinx.collections.immutable.toImmutableList
import kotlin.reflect.KClass
import user.UserState

internal class UpdateCommentVoteReducer(
    private val updateCommentVoteUseCase: CommentVoteUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
) : Reducer<CommentDetailsAction.CommentVote, CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {

    /**
     * Declares CommentVote as the action type this reducer accepts.
     */
    override val actionClass: KClass<CommentDetailsAction.CommentVote> = CommentDetailsAction.CommentVote::class

    override suspend fun process(
        action: CommentDetailsAction.CommentVote,
        state: CommentListState.CommentListLoaded
    ): Reducer.Result<CommentListState.CommentListLoaded, CommentDetailsAction, CommentNavigation> {
        // The login check runs before the use case, so no vote request is made for a signed-out
        // user.
        if (!userState.isLoggedIn()) {
            return Reducer.Result(
                state,
                event = CommentNavigation.OpenSignIn(LoginNavigationData("comments_vote"))
            )
        }

        // Only Result.Failure counts as an error, so every other result variant applies the vote
        // locally.
        return when (updateCommentVoteUseCase.setCommentVote(action.commentId, action.liked)) {
            is Result.Failure -> Reducer.Result(
                state,
                event = CommentNavigation.DisplayMessage(
                    metadata.getStringByKey("general_update_failure")
                )
            )

            else -> Reducer.Result(applyVoteToState(state, action))
        }
    }

    /**
     * Only items whose id equals action.commentId change. If nothing matches, the contents stay
     * equal, but the list is still rebuilt as a new immutable list.
     */
    private fun applyVoteToState(
        state: CommentListState.CommentListLoaded,
        action: CommentDetailsAction.CommentVote
    ) = state.copy(
        items = state.items.map { item ->
            if (item.id == action.commentId) {
                // Only Comment and Reply items carry a CommentModel to update, so any other item
                // kind with a matching id is returned as is.
                when (item) {
                    is CommentItem.Comment -> item.copy(data = item.data.applyVote(action.liked))
                    is CommentItem.Reply -> item.copy(data = item.data.applyVote(action.liked))
                    else -> item
                }
            } else {
                item
            }
        }.toImmutableList()
    )

    // Toggles or switches the user's vote and adjusts the like/dislike counters accordingly.
    private fun CommentModel.applyVote(liked: Boolean) = when {
        // For example, status NONE with likeCount 4 and liked true gives UP_VOTE with 5 likes, and
        // liking again on the next line gives NONE with 4.
        liked && status == VoteType.NONE -> copy(status = VoteType.UP_VOTE, likeCount = likeCount + 1)
        liked && status == VoteType.UP_VOTE -> copy(status = VoteType.NONE, likeCount = likeCount - 1)
        !liked && status == VoteType.NONE -> copy(status = VoteType.DOWN_VOTE, dislikeCount = dislikeCount + 1)
        !liked && status == VoteType.DOWN_VOTE -> copy(status = VoteType.NONE, dislikeCount = dislikeCount - 1)
        // For example, DOWN_VOTE with 4 likes and 2 dislikes and liked true gives UP_VOTE with 5
        // likes and 1 dislike.
        liked && status == VoteType.DOWN_VOTE -> copy(status = VoteType.UP_VOTE, likeCount = likeCount + 1, dislikeCount = dislikeCount - 1)
        !liked && status == VoteType.UP_VOTE -> copy(status = VoteType.DOWN_VOTE, likeCount = likeCount - 1, dislikeCount = dislikeCount + 1)
        else -> this
    }
}
