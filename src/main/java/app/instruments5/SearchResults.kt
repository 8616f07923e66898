/*
 * Draws search data as a lazy list. If there are active search results, they form the only
 * section. Otherwise the list shows an optional no-results message, followed by recently viewed
 * and popular sections, each added only when it is non-empty. Section headings come from the term
 * resolver; each section also gets a fixed English label.
 */
package app.instruments5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import org.koin.compose.koinInject
import search6.SearchAction
import search6.SearchModel
import searchterms.TermSelector

@Composable
fun SearchResults(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // The bottom padding lets the last item scroll clear of the screen edge.
    LazyColumn(contentPadding = PaddingValues(bottom = 40.dp)) {
        // The LazyColumn's receiver scope is passed as an argument, so buildResultsList can add
        // items outside the lambda.
        buildResultsList(data, termResolver, onAction, this)
    }
}

private fun buildResultsList(
    data: SearchModel,
    termResolver: TermResolver,
    onAction: (SearchAction) -> Unit,
    lazyColumn: LazyListScope,
) {
    when {
        // Non-empty active results take precedence, so the recently viewed and popular lists are
        // ignored even if they hold items.
        data.searched.isNotEmpty() -> {
            lazyColumn.instrumentItems(
                termResolver.resolve(TermSelector.activeSearchTerm),
                "Active Search",
                data.searched,
                onAction,
            )
        }

        else -> {
            // The no-results message does not depend on the other lists. If the flag is false and
            // both lists are empty, the column has no items.
            if (data.showNoSearchResults) {
                lazyColumn.item { TermText(termResolver) }
            }
            if (data.recentlyViewed.isNotEmpty()) {
                lazyColumn.instrumentItems(
                    termResolver.resolve(TermSelector.recentlyViewedTerm),
                    "Recently viewed",
                    data.recentlyViewed,
                    onAction,
                )
            }
            if (data.populars.isNotEmpty()) {
                lazyColumn.instrumentItems(
                    termResolver.resolve(TermSelector.popularSearchesTerm),
                    "Popular Searches",
                    data.populars,
                    onAction,
                )
            }
        }
    }
}
