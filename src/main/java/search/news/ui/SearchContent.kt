/*
 * Renders a search screen model as a lazy vertical list. SearchContent creates the LazyColumn and
 * passes its scope to buildSearchList, which picks the sections. If the model holds searched
 * articles, only that list is shown. Otherwise a no-results notice, recent searches and popular
 * searches follow in that order, each only when its condition holds.
 */
package search.news.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instruments.ui.TermText
import app.search3.SearchAction
import app.search3.SearchModel
import org.koin.compose.LocalKoinScope
import search.labels.SearchLabels

@Composable
fun SearchContent(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver = LocalKoinScope.current.let { scope -> remember(scope) { scope.get() } }
) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        buildSearchList(data, onAction, termResolver, this)
    }
}

private fun buildSearchList(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver,
    listScope: LazyListScope
) {
    // Any searched article hides the notice, recent and popular sections entirely.
    if (!data.searched.isEmpty()) {
        listScope.ArticleList(
            articles = data.searched,
            searchSection = "Active Search",
            onAction = onAction
        )
    } else {
        // The notice does not exclude the sections below, so it can appear together with recent
        // and popular searches.
        if (data.showNoSearchResults) listScope.item { TermText(termResolver) }

        if (!data.recentlySearched.isEmpty())
            listScope.ArticleSection(
                termResolver.resolve(SearchLabels.recentSearchesLabel),
                data.recentlySearched,
                "My Recent Searches", onAction
            )

        if (!data.populars.isEmpty()) listScope.ArticleSection(
            termResolver.resolve(SearchLabels.popularSearchesLabel),
            data.populars,
            "Popular Searches", onAction
        )
    }
}
