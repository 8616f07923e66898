/*
 * Shows an author's articles as a lazy list keyed by article id, with a divider under each one,
 * and drives paging from the caller's state. When the last article is composed, a next page exists
 * and no page is loading, it sends PageLoadRequested. While a page loads, a progress indicator is
 * added after the articles.
 */
package app.terminal.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.appColors
import author.profile.AuthorProfileAction
import author.profile.ProfileSection

@Composable
fun ArticleTabs(
    tab: ProfileSection.ArticlesSection,
    onAction: (AuthorProfileAction) -> Unit
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 40.dp)) {
        // Keying by id keeps each item's state with its article as pages are appended, and
        // LazyColumn throws if two articles share an id.
        itemsIndexed(
            items = tab.articles,
            key = { _, article -> article.id }
        ) { index, article ->
            ArticleItemContent(
                article = article,
                onAction = onAction
            )

            Divider(
                color = appColors(MaterialTheme.colors).divider.color
            )

            // Request the next page once the last loaded article is shown.
            val isLast = index == tab.articles.lastIndex
            val hasNextPage = tab.nextPage != null
            val isNotLoadingPage = !tab.isLoadingPage
            // This check runs whenever the last item composes, so it can fire again until the
            // caller sets isLoadingPage or clears nextPage.
            if (isLast && hasNextPage && isNotLoadingPage) {
                onAction(AuthorProfileAction.PageLoadRequested)
            }
        }
        if (tab.isLoadingPage) {
            item { CircularProgressIndicator() }
        }
    }
}
