/*
 * Holds the comment screens' text terms as one shared set of Term values. Each Term is created
 * once, when the object is first used, and is handed out by a matching read-only property. Callers
 * get the same instance on every read, so nothing here builds or changes terms per call.
 */
package comments.overview2

import app.content.Term

object CommentsStrings {
    /**
     * Each Term takes a key string, and for some entries a second string. The entries from
     * COMMENT_SAVED_CONFIRMATION through INVITE_POPUP_DISMISS pass only the key, while the rest
     * pass both.
     */
    private val SHOW_PREVIOUS_REPLIES = Term("show_previous_replies", "Show more replies")
    private val READ_MORE = Term("comments_read_more", "Read More")
    private val SAVE_COMMENT = Term("save_comment", "Save comment")
    private val SHARE_COMMENT = Term("share_comment", "Share comment")
    private val REPORT_COMMENT = Term("report_comment", "Report as Spam")
    private val BLOCK_USER = Term("block_user", "Block User")
    private val COMMENT_SAVED_CONFIRMATION = Term("comment_saved_confirmation")
    private val SAVE_ITEM_FIRST_TIME = Term("save_item_first_time")
    private val GOT_IT = Term("got_it")
    private val REPORTED = Term("reported", "Reported")
    private val BLOCK_THIS_USER = Term("block_this_user")
    private val BLOCK_USER_POPUP_TEXT = Term("block_user_popup_text")
    private val BLOCK = Term("block")
    private val CANCEL = Term("Cancel")
    /**
     * COMMENTS_GUIDELINES and COMMENT_GUIDELINES carry different key strings, so
     * commentsGuidelines and commentGuidelines return two distinct Terms despite their similar
     * names.
     */
    private val COMMENTS_GUIDELINES = Term("comments_guidelines")
    private val COMMENT_GUIDELINES = Term("commentGuidelines")
    private val GUIDELINES_OK = Term("comments_guidlines_ok")
    private val GUIDELINES_BACK = Term("comments_guidlines_back")
    private val MODERATION_POPUP_TITLE = Term("comments_moderation_pop_up_title")
    private val PENDING_COMMENT_ALERT = Term("pending_comment_alert")
    private val INVITE_POPUP_DISMISS = Term("Invite_popup_dismiss")
    private val COMMENTS = Term("comments", "Comments")
    private val VIEW_ALL = Term("comments_view_all", "View All")
    private val BE_FIRST_COMMENT = Term("be_first_comment", "Be first to comment")
    private val COMMENT_ARTICLE = Term("comment_article", "Write your thoughts here")

    /**
     * Each property below only returns its private val, so renaming a property leaves its key
     * untouched. The key lives solely in the Term constructor call above.
     */
    val blockUser: Term
        get() = BLOCK_USER

    val blockUserPopupText: Term
        get() = BLOCK_USER_POPUP_TEXT

    val cancel: Term
        get() = CANCEL

    val block: Term
        get() = BLOCK

    val blockThisUser: Term
        get() = BLOCK_THIS_USER

    val commentGuidelines: Term
        get() = COMMENT_GUIDELINES

    val guidelinesBack: Term
        get() = GUIDELINES_BACK

    val guidelinesOk: Term
        get() = GUIDELINES_OK

    val commentsGuidelines: Term
        get() = COMMENTS_GUIDELINES

    val saveItemFirstTime: Term
        get() = SAVE_ITEM_FIRST_TIME

    val gotIt: Term
        get() = GOT_IT

    val commentSavedConfirmation: Term
        get() = COMMENT_SAVED_CONFIRMATION

    val comments: Term
        get() = COMMENTS

    val beFirstComment: Term
        get() = BE_FIRST_COMMENT

    val pendingCommentAlert: Term
        get() = PENDING_COMMENT_ALERT

    val invitePopupDismiss: Term
        get() = INVITE_POPUP_DISMISS

    val moderationPopupTitle: Term
        get() = MODERATION_POPUP_TITLE

    val readMore: Term
        get() = READ_MORE

    val reportComment: Term
        get() = REPORT_COMMENT

    val reported: Term
        get() = REPORTED

    val saveComment: Term
        get() = SAVE_COMMENT

    val shareComment: Term
        get() = SHARE_COMMENT

    val showPreviousReplies: Term
        get() = SHOW_PREVIOUS_REPLIES

    val viewAll: Term
        get() = VIEW_ALL

    val commentArticle: Term
        get() = COMMENT_ARTICLE
}
