/*
 * Builds the display model for one comment from its response. It formats the seconds-based
 * timestamp, looks up the viewer's vote and reported state in collections the caller passes in,
 * and builds the dropdown actions. Those actions depend on saved state, reported state and whether
 * the signed-in user wrote the comment. The comments and replies mappers read the reported ids
 * once per call and pass them to each use.
 */
package comment.mapper

import android.text.format.DateUtils
import app.comment.CommentModel
import app.comment.VoteType
import app.comments.CommentActionsBuilder
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import saveditemsapi.SavedItemsManager
import com.quaterex.investing.feature.comments.data.response.Comment
import java.util.concurrent.TimeUnit
import user.UserState

class CommentModelMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
    private val savedItemsManager: SavedItemsManager,
    private val userState: UserState,
    private val commentDropdownOptionsFactory: CommentActionsBuilder
) {

    /**
     * The timestamp is treated as seconds and turned into milliseconds, so 1_700_000_000 becomes
     * 1_700_000_000_000. A time from today gets the time-only pattern, and any other day also gets
     * the date.
     */
    private fun formatTimestamp(timestamp: Long): String {
        return TimeUnit.SECONDS.toMillis(timestamp).let { millis ->
            val isSameDay = DateUtils.isToday(millis)
            val pattern = if (isSameDay) {
                "HH:mm"
            } else {
                "MM-dd-yyyy HH:mm"
            }

            dateFormatter.formatRelativeOrDate(
                milliseconds = millis,
                pattern = pattern,
                customLocale = languageManager.getLocale()
            )
        }
    }

    suspend fun mapComment(
        comment: Comment,
        showVerticalLine: Boolean,
        replyLabel: String,
        userVotes: Map<Long, VoteType>,
        reportedCommentIds: Set<String>
    ): CommentModel {
        // A comment with no entry in userVotes gets NONE. Reported and saved lookups use the
        // comment id as a string. When no user is signed in, the user id is null, the equality
        // check is false, and the comment is not treated as the user's own.
        return CommentModel(
            avatarUrl = comment.userImage,
            username = comment.userName,
            comment = comment.commentText,
            date = formatTimestamp(comment.commentDate),
            replyLabel = replyLabel,
            likeCount = comment.numLikes,
            dislikeCount = comment.numDislikes,
            showVerticalLine = showVerticalLine,
            status = userVotes[comment.commentId] ?: VoteType.NONE,
            isReported = reportedCommentIds.contains(comment.commentId.toString()),
            userId = comment.userId,
            parentId = comment.parentCommentId,
            dropdownOptions = commentDropdownOptionsFactory.buildActions(
                isSaved = savedItemsManager.hasLocalItem(comment.commentId.toString()),
                isReported = reportedCommentIds.contains(comment.commentId.toString()),
                isOwnComment = comment.userId.toString() == userState.user.value?.userId
            ),
            commentImageUrl = comment.commentImage
        )
    }
}
