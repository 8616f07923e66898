/*
 * Routes each comment navigation effect to the UI service that handles it: navigation requests go
 * to the comment navigator, and message events go to the snackbar host.
 */
package app.article.ui

import app.comment.CommentNavigation
import comments.CommentNavigator
import app.snackbar.SnackbarHost
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passed directly to collect, so emit runs once per effect, in the order the flow delivers them,
 * and each one is handled before the next is taken.
 */
internal class EventCollector(
    private val commentNavigator: CommentNavigator,
    private val snackbarHost: SnackbarHost
) : FlowCollector<CommentNavigation> {
    override suspend fun emit(value: CommentNavigation) {
        when (value) {
            is CommentNavigation.OpenComment -> commentNavigator.openCommentDetails(value.data)
            is CommentNavigation.OpenSignIn -> commentNavigator.navigateToLoginWithDefaults(value.data)
            is CommentNavigation.DisplayMessage -> snackbarHost.show(value.message)
            is CommentNavigation.ShareComment -> commentNavigator.shareComment(value.body)
            is CommentNavigation.OpenImage -> commentNavigator.openImageViewer(value.url, value.description)
            is CommentNavigation.OpenDeepLink -> commentNavigator.openDeepLink(value.url)
            // The article screen has no comments screen to open or details screen to close here.
            CommentNavigation.OpenArticleCommentsScreen, CommentNavigation.CloseCommentDetailsScreen -> {}
        }
    }
}
