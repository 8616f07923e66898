/*
 * Converts a saved comment into the CommentResponse form that CommentMapper reads, then into a
 * Comment with the user's votes. A reply is wrapped under its parent so the result stays threaded.
 */
package app.comments.mapping

import api.response.CommentResponse
import api.response.SavedCommentsResponse
import api.response.UserVotesResponse2
import app.monitoring.Result
import com.quaterex.investing.features.comments.data.Comment

class SavedCommentMapper(private val commentsDataMapper: CommentMapper) {

    /**
     * With a parent, the parent becomes the top-level response and the requested comment its only
     * replied entry, linked by the parent's id.
     */
    private fun mapCommentContainer(commentContainer: SavedCommentsResponse.SavedCommentContainer) =
        commentContainer.parentComment?.let { parent ->
            mapCommentResponse(parent, null).apply { this.replied = listOf(mapCommentResponse(commentContainer.requestedComment, parent.commentId)) }
        } ?: mapCommentResponse(commentContainer.requestedComment, null)

    private fun mapCommentResponse(commentResponse: SavedCommentsResponse.SavedComment, parentCommentId: Long?) =
        CommentResponse().apply {
            // Numeric ids and counts become strings; a null parent id stays null.
            this.parentCommentId = parentCommentId?.toString()
            this.commentId = commentResponse.commentId.toString()
            this.totalReplies = commentResponse.totalReplies
            this.userId = commentResponse.userId.toString()
            this.userName = commentResponse.userName
            this.userImage = commentResponse.userImage
            this.commentText = commentResponse.commentText
            this.commentImage = commentResponse.commentImage
            this.commentDate = commentResponse.commentDate.toLong()
            this.numLikes = commentResponse.likesCount.toString()
            this.numDislikes = commentResponse.dislikesCount.toString()
        }

    fun mapSavedComment(savedCommentResponse: SavedCommentsResponse.SavedCommentContainer, userVotesResults: Result<UserVotesResponse2>): Comment? {
        // Votes come only from the first data entry of a Success result; a failure or empty data
        // passes null votes to toComment.
        val votes = (userVotesResults as? Result.Success<UserVotesResponse2>)?.value?.data?.getOrNull(0)?.screenData?.votes
        return commentsDataMapper.toComment(mapCommentContainer(savedCommentResponse), votes)
    }

}
