/*
 * Fixed sample data for the comment UI: three comment models that form a parent with two replies,
 * a flat list that interleaves them, and three loaded states built from those pieces. Every value
 * is an immutable val in an object, so each access returns the same instance. Only the first two
 * models are exposed through getters.
 */
package comments.overview2

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.comment.CommentDetailsState
import app.comment.CommentInputBoxModel
import app.comment.CommentItem
import app.comment.CommentListState
import app.comment.CommentModel
import app.comment.ContentType
import app.comment.VoteType

/**
 * Turns off the static-analysis rule on bare numbers, which covers the literal ids, user ids and
 * counts used throughout.
 */
@Suppress("MagicNumber")
object CommentsPreviewData {
    /**
     * The parent comment has a null parentId and userId 1, and the two replies below point back to
     * it with parentId 1L.
     */
    private val FIRST_REPLY = CommentModel(
        avatarUrl = "",
        username = "First_Username",
        comment = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc interdum mi " +
            "massa, id viverra lacus vestibulum at. Donec laoreet posuere neque. Aliquam hendrerit" +
            " purus at odio lacinia, eu ultricies urna.",
        date = "10h ago",
        replyLabel = "Reply (2)",
        showVerticalLine = true,
        likeCount = 0,
        dislikeCount = 0,
        status = VoteType.UP_VOTE,
        isReported = false,
        userId = 1L,
        parentId = null,
        dropdownOptions = persistentListOf(),
        commentImageUrl = null,
    )

    val firstReply: CommentModel
        get() = FIRST_REPLY

    /**
     * A reply to FIRST_REPLY. Its status is VoteType.NONE, so the three models use UP_VOTE, NONE
     * and DOWN_VOTE in turn.
     */
    private val SECOND_REPLY = CommentModel(
        avatarUrl = "",
        username = "Second_Username",
        comment = "Preview reply",
        date = "1m ago",
        replyLabel = "Reply",
        showVerticalLine = false,
        likeCount = 1,
        dislikeCount = 0,
        status = VoteType.NONE,
        isReported = false,
        userId = 2L,
        parentId = 1L,
        dropdownOptions = persistentListOf(),
        commentImageUrl = null,
    )

    val secondReply: CommentModel
        get() = SECOND_REPLY

    private val THIRD_REPLY = CommentModel(
        avatarUrl = "",
        username = "Third_Username",
        comment = "Preview third reply",
        date = "A few seconds ago",
        replyLabel = "Reply",
        showVerticalLine = true,
        likeCount = 1,
        dislikeCount = 0,
        status = VoteType.DOWN_VOTE,
        isReported = false,
        userId = 3L,
        parentId = 1L,
        dropdownOptions = persistentListOf(),
        commentImageUrl = null,
    )

    /**
     * Rows go parent, then the "show previous replies" row, then the two replies. The expander
     * row's parentCommentId 1 and the replies' parentId both match the parent's id 1L, and its
     * replyIds list is empty. The list is declared after the three models so they are already
     * initialized when it is built.
     */
    private val COMMENTS: ImmutableList<CommentItem> = persistentListOf(
        CommentItem.Comment(
            id = 1L,
            data = FIRST_REPLY,
        ),
        CommentItem.ShowPreviousReplies(
            id = 2L,
            parentCommentId = 1,
            replyIds = persistentListOf(),
        ),
        CommentItem.Reply(
            id = 3L,
            data = SECOND_REPLY,
        ),
        CommentItem.Reply(
            id = 4L,
            data = THIRD_REPLY,
        ),
    )

    /**
     * List state for the content with id 1. parentCommentId is 0L, not the id of any comment in
     * COMMENTS.
     */
    private val INSTRUMENT_STATE = CommentListState.CommentListLoaded(
        contentId = 1L,
        contentType = ContentType.INSTRUMENT,
        parentCommentId = 0L,
        items = COMMENTS,
        inputBoxModel = CommentInputBoxModel(
            null,
            hint = "Post something here",
        ),
    )

    /**
     * Details state holding only the parent comment, with isViewAllVisible true. PREVIEW_STATE
     * below is its empty counterpart, with isViewAllVisible false.
     */
    private val REPLY_STATE = CommentDetailsState.CommentDetailsLoaded(
        contentId = 1L,
        contentType = ContentType.INSTRUMENT,
        input = CommentInputBoxModel(
            null,
            hint = "Post something here",
        ),
        items = persistentListOf(
            CommentItem.Comment(
                id = 1L,
                data = FIRST_REPLY,
            ),
        ),
        isViewAllVisible = true,
    )

    private val PREVIEW_STATE = CommentDetailsState.CommentDetailsLoaded(
        contentId = 1L,
        contentType = ContentType.INSTRUMENT,
        input = CommentInputBoxModel(
            null,
            hint = "Post something here",
        ),
        items = persistentListOf(),
        isViewAllVisible = false,
    )
}
