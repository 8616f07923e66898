/*
 * Handles CommentVote by sending signed-out users to sign-in and otherwise submitting the vote
 * through CommentVoteUseCase. The vote is applied to the local comment list only when that call
 * succeeds. A failed call leaves the state untouched and shows a generic failure message. Applying
 * a vote updates the matching comment's like and dislike counts and its vote status. Repeating the
 * same vote clears it, and switching sides moves one count to the other.
 */
package app.comments.overview

import app.comment.CommentDetailsAction
import app.comment.CommentDetailsAction.CommentVote
import app.comment.CommentDetailsState.CommentDetailsLoaded
import app.comment.CommentModel
import app.comment.CommentNavigation
import app.comment.VoteType
import app.comments.usecase.CommentVoteUseCase
import app.login4.LoginNavigationData
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import app.mvi.Reducer
import app.mvi.Reducer.Result
import user.UserState
import kotlinx.collections.immutable.toImmutableList
import common.experiments.StringResourceProvider
import kotlin.reflect.KClass

internal class OverviewUpdateCommentVoteReducer(
    private val updateCommentVoteUseCase: CommentVoteUseCase,
    private val metadata: StringResourceProvider,
    private val userState: UserState,
) : Reducer<CommentVote, CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {

    override val actionClass: KClass<CommentVote> = CommentVote::class

    private fun applyVote(
        state: CommentDetailsLoaded,
        action: CommentVote,
    ): CommentDetailsLoaded {
        // Every item whose id equals the action's commentId is recomputed, and all other items are
        // passed through unchanged.
        val updatedItems = state.items.map { item ->
            if (item.id == action.commentId) {
                item.copy(
                    data = computeVote(action.liked, item.data)
                )
            } else {
                item
            }
        }

        return state.copy(items = updatedItems.toImmutableList())
    }

    private fun computeVote(
        liked: Boolean,
        model: CommentModel
    ) = when {
        liked && model.status == VoteType.NONE -> model.copy(
            likeCount = model.likeCount + 1,
            status = VoteType.UP_VOTE
        )
        liked && model.status == VoteType.UP_VOTE -> model.copy(
            likeCount = model.likeCount - 1,
            status = VoteType.NONE
        )
        !liked && model.status == VoteType.NONE -> model.copy(
            dislikeCount = model.dislikeCount + 1,
            status = VoteType.DOWN_VOTE
        )
        !liked && model.status == VoteType.DOWN_VOTE -> model.copy(
            dislikeCount = model.dislikeCount - 1,
            status = VoteType.NONE
        )
        liked && model.status == VoteType.DOWN_VOTE -> model.copy(
            likeCount = model.likeCount + 1,
            dislikeCount = model.dislikeCount - 1,
            status = VoteType.UP_VOTE
        )
        !liked && model.status == VoteType.UP_VOTE -> model.copy(
            likeCount = model.likeCount - 1,
            dislikeCount = model.dislikeCount + 1,
            status = VoteType.DOWN_VOTE
        )
        else -> model
    }

    override suspend fun process(
        action: CommentVote,
        state: CommentDetailsLoaded
    ): Result<CommentDetailsLoaded, CommentDetailsAction, CommentNavigation> {
        // Checked first, so a signed-out vote never reaches the use case and the state is left as
        // is.
        if (!userState.isLoggedIn()) {
            return Result(
                state = state,
                event = CommentNavigation.OpenSignIn(
                    LoginNavigationData(COMMENT_VOTE_ACTION_NAME)
                )
            )
        }

        // The Success value is not read. The new counts come from applying the vote to the item
        // already in state, so they depend on its cached status and counts.
        return when (updateCommentVoteUseCase.setCommentVote(action.commentId, action.liked)) {
            is Failure -> Result(
                state = state,
                event = CommentNavigation.DisplayMessage(metadata.getStringByKey("general_update_failure"))
            )
            is Success -> Result(
                state = applyVote(state, action)
            )
        }
    }

    private companion object {
        private const val COMMENT_VOTE_ACTION_NAME = "comments_vote"
    }
}
