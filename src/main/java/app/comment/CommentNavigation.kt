/*
 * Lists the one-time navigation and message events that a comment screen can emit, each carrying
 * only the data its target needs, such as an image URL and description, a share body, or sign-in
 * data.
 */
package app.comment

import app.login4.LoginNavigationData
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData

sealed interface CommentNavigation {
    data class OpenImage(val url: String, val description: String) : CommentNavigation

    data class OpenComment(val data: CommentDetailsNavigationData) : CommentNavigation

    data class ShareComment(val body: String) : CommentNavigation

    data class OpenSignIn(val data: LoginNavigationData) : CommentNavigation

    data object OpenArticleCommentsScreen : CommentNavigation

    data object CloseCommentDetailsScreen : CommentNavigation

    data class OpenDeepLink(val url: String) : CommentNavigation

    data class DisplayMessage(val message: String) : CommentNavigation
}
