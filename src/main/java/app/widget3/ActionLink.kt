/*
 * When url is non-null, resolves a term and shows a web view dialog for that url; a null url shows
 * nothing and returns null.
 */
package app.widget3

import androidx.compose.runtime.Composable
import app.content.TermResolver
import author.profile.AuthorProfileAction
import ui.labels.AlertLabels
import webview.showWebViewDialog

@Composable
internal fun ActionLink(
    url: String?,
    onAction: (AuthorProfileAction) -> Unit,
    termProvider: TermResolver,
): Unit? = url?.let {
    val term = termProvider.resolve(AlertLabels.authorProfile)
    // Dismissal sends ShowWebPage(null) through onAction.
    showWebViewDialog(term, url = it, onDismiss = {
        onAction(AuthorProfileAction.ShowWebPage(null))
    })
}
