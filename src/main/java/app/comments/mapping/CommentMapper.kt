/*
 * Converts comment and reply API responses, together with the user's vote response, into Comment
 * models. Each public mapper reads the vote list from the first data entry of a successful votes
 * result. A failed votes result only leaves every comment unvoted and never fails the mapping.
 * Each CommentResponse then goes through toComment, which drops entries without a commentId,
 * recurses into replies and asks ReportCommentUseCase for each comment's reported state. A failed
 * comments result passes its error through unchanged.
 */
package app.comments.mapping

import android.text.format.DateUtils
import api.response.CommentResponse
import api.response.CommentsResponse2
import api.response.CommentsResponse3
import api.response.UserVotesResponse2
import app.comments.usecase2.ReportCommentUseCase
import app.core.TimeFormatter
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment

class CommentMapper(
    private val dateFormatter: TimeFormatter,
    private val reportCommentUseCase: ReportCommentUseCase
) {

    fun mapCommentsResult(
        commentsDataResult: Result<CommentsResponse2>,
        userVotesResult: Result<UserVotesResponse2>
    ): Result<List<Comment>> {
        // Null when the votes call failed or has no data, so no comment is marked as liked or
        // disliked.
        val votes = (userVotesResult as? Result.Success)?.value?.data?.getOrNull(0)?.screenData?.votes

        return when (commentsDataResult) {
            is Result.Success -> {
                val data = commentsDataResult.value.data ?: emptyList()
                if (data.isEmpty()) return Result.Success(emptyList())

                // Only the first data entry's comments are read; any further entries are ignored.
                val comments = data[0].screenData?.comments?.data ?: emptyList()

                // Responses without a commentId are dropped, so the list can be shorter than the
                // response.
                val mapped = comments.mapNotNull { toComment(it, votes) }
                Result.Success(mapped)
            }

            is Result.Failure -> {
                Result.Failure(commentsDataResult.error)
            }
        }
    }

    fun getTopComments(
        commentsResponse: List<CommentResponse>?,
        userVotesResults: Result<UserVotesResponse2>
    ): List<Comment> {
        val votes = (userVotesResults as? Result.Success)?.value?.data?.getOrNull(0)?.screenData?.votes

        // Nested replies are emptied while totalReplies is kept. The limit of three is applied
        // after null ids are dropped, so up to three valid comments are returned.
        return commentsResponse?.mapNotNull { response ->
            toComment(response, votes)?.apply { (replies as? MutableList<*>)?.clear() }
        }?.take(3) ?: emptyList()
    }

    fun getTopCommentsResult(
        commentsDataResult: Result<CommentsResponse2>,
        userVotesResult: Result<UserVotesResponse2>
    ): Result<List<Comment>> {
        val votes = (userVotesResult as? Result.Success)?.value?.data?.getOrNull(0)?.screenData?.votes

        return when (commentsDataResult) {
            is Result.Success -> {
                // A null or empty data list, or missing screenData, gives an empty success rather
                // than a failure.
                val coreData = (commentsDataResult.value.data ?: emptyList())
                    .getOrNull(0)?.screenData?.comments?.data
                val mapped = coreData
                    ?.mapNotNull { response ->
                        toComment(response, votes)?.apply { (replies as? MutableList<*>)?.clear() }
                    }
                    ?.take(3)
                    ?: emptyList()
                Result.Success<List<Comment>>(mapped)
            }

            is Result.Failure -> {
                Result.Failure(commentsDataResult.error)
            }
        }
    }

    fun toComment(commentResponse: CommentResponse, userVotes: List<UserVotesResponse2.UserVotes>? = null): Comment? {
        // The first vote whose commentId matches wins. Only the exact strings "like" and "dislike"
        // set a flag; any other value sets neither.
        val voteType = userVotes?.firstOrNull { it.commentId == commentResponse.commentId }?.vote
        val isLiked = voteType == "like"
        val isDisliked = voteType == "dislike"

        // A null commentId yields null, which the callers' mapNotNull removes.
        return commentResponse.commentId?.let { commentId ->
            Comment(
                commentId = commentId,
                contentId = commentResponse.contentId,
                parentCommentId = commentResponse.parentCommentId,
                authorId = commentResponse.userId,
                authorName = commentResponse.userName,
                authorImage = commentResponse.userImage,
                shortName = commentResponse.userName,
                date = formatDate(commentResponse),
                content = commentResponse.commentText,
                image = commentResponse.commentImage,
                // A zero count is shown as one when the user's own vote is on it
                likes =
                if (isLiked && commentResponse.numLikes == "0") "1"
                else commentResponse.numLikes,
                isUserVotedLike = isLiked,
                disLikes =
                if (isDisliked && commentResponse.numDislikes == "0") "1"
                else commentResponse.numDislikes,
                isUserVotedDisLike = isDisliked,
                totalReplies = commentResponse.totalReplies,
                replies = commentResponse.replied?.filterNotNull()?.mapNotNullTo(ArrayList()) {
                    // Replies reuse the same vote list, so votes are applied at every nesting
                    // depth; null replies are skipped before mapping.
                    toComment(it, userVotes)
                },
                replyToUserId = commentResponse.replyToUser?.userId,
                replyToUserName = commentResponse.replyToUser?.userName,
                replyUserProfileHref = commentResponse.replyToUser?.memberProfileHref,
                isReported = reportCommentUseCase.isCommentReported(commentId)
            )
        }
    }

    private fun formatDate(commentResponse: CommentResponse): String {
        // commentDate is in seconds and is scaled to milliseconds, for example 1700000000 becomes
        // 1700000000000.
        val dateLong = commentResponse.commentDate * 1000

        // DateUtils.isToday compares against the device's current day, so today's comments show
        // only the time, such as "14:05", and older ones show a full date, such as "03-09-2024
        // 14:05".
        val pattern = if (DateUtils.isToday(dateLong)) "HH:mm"
        else "MM-dd-yyyy HH:mm"
        return dateFormatter.formatWithDefaultLocale(
            milliseconds = dateLong,
            pattern = pattern,
        )
    }

    /**
     * Works like mapCommentsResult but for CommentsResponse3, and it keeps each reply's nested
     * replies.
     */
    fun mapRepliesResult(
        repliesDataResult: Result<CommentsResponse3>,
        userVotesResult: Result<UserVotesResponse2>
    ): Result<List<Comment>> {
        val votes = (userVotesResult as? Result.Success)?.value?.data?.getOrNull(0)?.screenData?.votes

        return when (repliesDataResult) {
            is Result.Success -> {
                val data = (repliesDataResult.value.data ?: emptyList())
                val comments = data.getOrNull(0)?.screenData?.comments?.data ?: emptyList()
                val mapped = comments.mapNotNull { toComment(it, votes) }
                Result.Success(mapped)
            }

            is Result.Failure -> {
                Result.Failure(repliesDataResult.error)
            }
        }
    }
}
