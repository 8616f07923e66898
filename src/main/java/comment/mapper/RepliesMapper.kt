/*
 * Maps a reply list to reply items in the same order through the comment model mapper. Every reply
 * gets the plain reply label, without a count. The reported ids are read once per call.
 */
package comment.mapper

import app.comment.CommentItem
import app.comment.VoteType
import com.quaterex.investing.feature.comments.data.response.Comment
import common.experiments.StringResourceProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.preferences.storage.AppPreferences

class RepliesMapper(
    private val commentModelMapper: CommentModelMapper,
    private val metadata: StringResourceProvider,
    private val prefsManager: AppPreferences
) {

    suspend fun mapReplies(
        replies: List<Comment>,
        userVotes: Map<Long, VoteType>,
    ): ImmutableList<CommentItem.Reply> {
        val reportedCommentIds = prefsManager.getStringSet("reported_comment_ids")

        // Every reply except the last gets the vertical line. With 3 replies, indices 0 and 1 get
        // it and index 2 does not. An empty list gives an empty result.
        return (replies.mapIndexed { index, comment ->
            CommentItem.Reply(
                id = comment.commentId,
                data = commentModelMapper.mapComment(
                    comment = comment,
                    showVerticalLine = index != replies.size.minus(1),
                    replyLabel = metadata.getStringByKey(key = "comments_reply"),
                    userVotes = userVotes,
                    reportedCommentIds = reportedCommentIds
                )
            )
        }).toImmutableList()
    }
}
