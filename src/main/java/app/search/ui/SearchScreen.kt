/*
 * Builds the search screen as one lazy column. Active results replace everything else. Otherwise a
 * no-results message, recent searches and popular searches each appear only when their own
 * condition holds. The resolver comes from Koin unless a caller passes one.
 */
package app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instruments.ui.TermText
import org.koin.compose.koinInject
import search.labels.SearchLabels
import app.search3.SearchAction as SearchEvent
import app.search3.SearchModel

@Composable
fun SearchScreen(
    data: SearchModel,
    onAction: (SearchEvent) -> Unit,
    termResolver: TermResolver = koinInject()
) {
    LazyColumn (
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        addSearchSections(data, onAction, termResolver, this)
    }
}

/**
 * Adds items to the scope in call order, so recent searches always sit above popular ones. For
 * example, with no results, showNoSearchResults true and both lists filled, the column shows the
 * message, then recent, then popular.
 */
private fun addSearchSections(data: SearchModel, onAction: (SearchEvent) -> Unit, termResolver: TermResolver, lazyListScope: LazyListScope) {
    if (data.searched.isNotEmpty()) {
        lazyListScope.SearchArticleList(data.searched, "Active Search", onAction)
    }
    else {
        if (data.showNoSearchResults) {
            lazyListScope.item {
                TermText(termResolver)
            }
        }
        if (data.recentlySearched.isNotEmpty()) {
            lazyListScope.SearchSection(termResolver.resolve(SearchLabels.recentSearchesLabel), "My Recent Searches", data.recentlySearched, onAction)
        }
        if (data.populars.isNotEmpty()) {
            lazyListScope.SearchSection(termResolver.resolve(SearchLabels.popularSearchesLabel), "Popular Searches", data.populars, onAction)
        }
    }
}
