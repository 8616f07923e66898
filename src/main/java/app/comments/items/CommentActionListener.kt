/*
 * Declares the callbacks that comment list rows use to pass user actions back to their host:
 * collapse, copy, vote, image, menu, load-previous and reply.
 */
package app.comments.items

import android.view.View
import app.comments.data.VoteType
import com.quaterex.investing.features.comments.data.Comment

interface CommentActionListener {
    fun onCollapseComment(comment: Comment)
    fun copyText(textToCopy: String)
    fun onVote(commentId: String, vote: VoteType, buttonView: View)
    fun showImage(imageUrl: String, subText: String?)
    fun showMenu(comment: Comment, view: View)
    fun onLoadPrevious(comment: Comment)
    fun onReplyRequested(comment: Comment, replyIdToFocus: String, parentReplyData: Comment?)
}
