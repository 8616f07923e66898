/*
 * Builds the string maps sent as parameters with comment requests. Most methods put one "data"
 * entry, a JSON object string built from string templates whose "action" field names the
 * operation. getCommentsParams and getCommentDataParams also set "lang_ID", and contentIdParams
 * returns only a "contentID" entry. The class keeps no state, so its methods can be called in any
 * order.
 */
package app.comments2

import app.comments.data.VoteType
import org.json.JSONObject

class CommentRequestParams {
    /**
     * A null userId is interpolated as the text null inside the quotes.
     */
    fun blockUserParams(userId: String?): HashMap<String, String> {
        return hashMapOf(
            "data" to """{"action":"blockUser", "blockedUser":"$userId"}""")
    }

    fun getCommentsParams(commentType: Int, itemID: Long, commentIdForQuery: String, getMoreComments: Boolean, articleLangId: Int): HashMap<String, String> {
        // A true getMoreComments sends navigation "next" and false sends "prev"; "TRACKING_FIRED"
        // is always "true" here.
        return hashMapOf(
            "TRACKING_FIRED" to "true",
            "data" to """{"commentType":"$commentType", "action":"getComment", """ +
                """"contentID":"$itemID", "fromId":"$commentIdForQuery", """ +
                """"navigation":"${if (getMoreComments) "next" else "prev"}"}""",
        ).also {
            // lang_ID is added only for a positive id, so 0 or -1 leaves just the two entries
            // above.
            if (articleLangId > 0) it["lang_ID"] = articleLangId.toString()
        }
    }

    fun getCommentDataParams(commentID: String, langId: Int): HashMap<String, String> {
        return hashMapOf(
            "lang_ID" to langId.toString(),
            "data" to
                    """{"action":"getCommentData", "contentID":"$commentID"}""",
        )
    }

    fun getUserVotesParams(): HashMap<String, String> {
        return hashMapOf(
            "data" to
                    """{"action":"getUserVotes"}""",
        )
    }

    /**
     * Unlike getCommentsParams, replies always send fromId "0" and never add lang_ID.
     */
    fun getRepliesParams(commentType: Int, itemID: Long, parentCommentId: String, getMoreComments: Boolean): HashMap<String, String> {
        return hashMapOf(
            "data" to
                    """{"commentType":"$commentType", "action":"getComment", "contentID":"$itemID", """ +
                            """"parentCommentId":"$parentCommentId", "fromId":"0", "navigation":"${if (getMoreComments) "next" else "prev"}"}"""
        )
    }

    fun flagCommentParams(commentId: String): HashMap<String, String> {
        return hashMapOf(
            "data" to
                    """{"action":"flagComment", "flagType":"_spam", "contentID":"$commentId"}"""
        )
    }

    /**
     * Any vote other than VoteType.Dislike is sent as "like".
     */
    fun setUserVotesParams(commentID: String, vote: VoteType): HashMap<String, String> {
        return hashMapOf(
            "data" to
                    """{"action":"setUserVotes", "contentID":"$commentID", "like":"${if (vote == VoteType.Dislike) "dislike" else "like"}"}"""
        )
    }

    fun contentIdParams(commentId: String): HashMap<String, String> {
        return hashMapOf(
            "contentID" to commentId
        )
    }

    fun addCommentParams(
        commentType: Int,
        itemID: Long,
        parentCommentId: String,
        commentText: String,
        agreementState: Boolean,
        parentReplyUserName: String?,
        parentReplyUserId: String?
    ): HashMap<String, String> {
        // Only commentTxt and replyToName go through JSONObject.quote, which adds the quotes and
        // escapes the text. The other values are placed raw between literal quotes. A null
        // parentReplyUserName becomes the text null through toString before quoting.
        return hashMapOf(
            "data" to
                    """{"commentType":"$commentType", "action":"add", "contentID":"$itemID", """ +
                            """"parentCommentId":"$parentCommentId", "fromId":"0", "commentTxt":${JSONObject.quote(commentText)}, """ +
                            """"commentAgreement":"$agreementState", "replyToName":${JSONObject.quote(parentReplyUserName.toString())}, """ +
                            """"replyToID":"$parentReplyUserId"}"""

        )
    }
}
