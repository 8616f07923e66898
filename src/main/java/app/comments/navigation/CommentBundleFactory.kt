package app.comments.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.quaterex.investing.features.comments.data.Comment
import com.quaterex.investing.features.comments.model.CommentAnalyticsData
import com.quaterex.investing.features.comments.model.RepliesCommentArticleData
import com.quaterex.investing.features.comments.model.RepliesCommentInstrumentData

/**
 * Factory for creating comment screen argument bundles.
 * 
 * Instrument and article replies each have their own data class; every
 * bundle stores its payload under the "KEY_DATA" key.
 */
class CommentBundleFactory {

    /**
     * Create argument bundle for instrument comment replies screen.
     * 
     * @param itemID The instrument's unique identifier
     * @param commentType The comment type code
     * @param replyIdToFocus Optional reply ID to scroll to/focus
     * @param instrumentName The instrument's display name
     * @param commentData The main comment being viewed
     * @param parentReplyData The parent reply if this is a nested reply
     * @return Bundle containing RepliesCommentInstrumentData
     */
    fun createInstrumentCommentBundle(
        itemID: Long,
        commentType: Int,
        replyIdToFocus: String?,
        instrumentName: String,
        commentData: Comment,
        parentReplyData: Comment?
    ): Bundle = bundleOf(
        "KEY_DATA" to RepliesCommentInstrumentData(
            itemID = itemID,
            commentType = commentType,
            replyIdToFocus = replyIdToFocus,
            instrumentName = instrumentName,
            commentData = commentData,
            parentReplyData = parentReplyData
        )
    )

    /**
     * Create argument bundle for article comment replies screen.
     * 
     * @param itemID The article's unique identifier
     * @param commentType The comment type code
     * @param articleTitle The article's title
     * @param articleSubTitle The article's subtitle
     * @param articleType The article type
     * @param isVideoArticle Whether this is a video article
     * @param articleShareLink The shareable link for the article
     * @param commentData The main comment being viewed
     * @param parentReplyData The parent reply if this is a nested reply
     * @param commentAnalyticsData Analytics tracking data
     * @return Bundle containing RepliesCommentArticleData
     */
    fun createArticleCommentBundle(
        itemID: Long,
        commentType: Int,
        articleTitle: String,
        articleSubTitle: String,
        articleType: String,
        isVideoArticle: Boolean,
        articleShareLink: String?,
        commentData: Comment,
        parentReplyData: Comment?,
        commentAnalyticsData: CommentAnalyticsData
    ): Bundle = bundleOf(
        "KEY_DATA" to RepliesCommentArticleData(
            itemID = itemID,
            commentType = commentType,
            articleTitle = articleTitle,
            articleSubTitle = articleSubTitle,
            articleType = articleType,
            isVideoArticle = isVideoArticle,
            articleShareLink = articleShareLink,
            commentData = commentData,
            parentReplyData = parentReplyData,
            commentAnalyticsData = commentAnalyticsData
        )
    )

    /**
     * Extract comment data from intent/fragment arguments.
     * 
     * @param args The arguments bundle from the navigation intent
     * @return The parcelable comment data if present, null otherwise
     */
    fun getCommentData(args: Bundle?): Parcelable? {
        // Reads back whatever any create method stored under "KEY_DATA", so this key must stay
        // identical to the one the writers use. The result is untyped, and callers must cast it to
        // the data class they expect. A null bundle or a missing key returns null.
        return args?.getParcelable("KEY_DATA")
    }

    /**
     * Helper to create a generic bundle with comment data.
     * 
     * @param data The comment data parcelable to bundle
     * @return Bundle with KEY_DATA set to the provided data
     */
    fun createBundle(data: Parcelable): Bundle = bundleOf(
        "KEY_DATA" to data
    )
}
