/*
 * Flattens top-level comments into one display list. Each comment comes first, then an optional
 * marker for earlier replies, then its mapped replies. The reported ids are read from preferences
 * once and shared by every comment mapped in the call. A top-level comment's reply label adds its
 * total reply count.
 */
package comment.mapper

import app.comment.CommentItem
import app.comment.VoteType
import com.quaterex.investing.feature.comments.data.response.Comment
import common.experiments.StringResourceProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.preferences.storage.AppPreferences
import kotlin.random.Random

class CommentsMapper(
    private val commentModelMapper: CommentModelMapper,
    private val repliesMapper: RepliesMapper,
    private val metadata: StringResourceProvider,
    private val prefsManager: AppPreferences
) {

    suspend fun mapComments(
        comments: List<Comment>,
        userVotes: Map<Long, VoteType>,
        showMoreRepliesItem: Boolean = true
    ): ImmutableList<CommentItem> {
        // Reading the set once means every comment and reply in this call is checked against the
        // same snapshot.
        val reportedCommentIds = prefsManager.getStringSet("reported_comment_ids")
        return comments.flatMap { comment ->
            val commentItems = mutableListOf<CommentItem>()
            // The looked-up text is followed by the total in parentheses, so a comment with 5
            // replies gets "… (5)".
            val replyLabel = "${metadata.getStringByKey(key = "comments_reply")} (${comment.totalReplies})"
            commentItems.add(
                CommentItem.Comment(
                    comment.commentId,
                    commentModelMapper.mapComment(
                        comment = comment,
                        showVerticalLine = false,
                        replyLabel = replyLabel,
                        userVotes = userVotes,
                        reportedCommentIds = reportedCommentIds
                    )
                )
            )

            // When replied is null, no reply items are added, but the marker can still appear with
            // an empty replyIds list.
            val mappedReplies = comment.replied?.let {
                repliesMapper.mapReplies(
                    replies = it,
                    userVotes = userVotes,
                )
            } ?: emptyList()

            // With the flag on, 4 total replies add the marker and 3 do not. Its id is random, so
            // it changes on every mapping call. It lists the ids of the replies that follow it.
            if (showMoreRepliesItem && comment.totalReplies > 3) commentItems.add(
                CommentItem.ShowPreviousReplies(
                    id = Random.nextLong(),
                    parentCommentId = comment.commentId,
                    replyIds = mappedReplies.map { it.id }.toImmutableList()
                )
            )
            // The order is the comment, the marker, then the replies.
            commentItems.addAll(mappedReplies)
            commentItems
        }.toImmutableList()
    }
}
