package authors.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instruments5.TermText
import app.qanda.model.SearchAction
import app.qanda.model.SearchModel
import app.search.recent.RecentSearchesItem
import org.koin.compose.koinInject

/**
 * The Authors tab of search. When there are matching authors it lists them; otherwise it shows
 * [TermText] when [SearchModel.showNoSearchResults] is set, followed by the recently searched
 * authors. Author rows are produced by [authorsItems] / [authorsSection].
 */
@Composable
fun AuthorsScreen(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // This leaves 40dp of scrollable space below the last item.
    LazyColumn(contentPadding = PaddingValues(bottom = 40.dp)) { populateAuthorsList(data, onAction, termResolver) }
}

private fun LazyListScope.populateAuthorsList(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver,
) {
    // Search results replace everything else. The no-results text and recent searches are shown
    // only when the results are empty.
    if (data.searched.isNotEmpty()) {
        authorsItems(data.searched, onAction)
        return
    }

    // The no-results text and the recent section are checked separately. Either one, both or
    // neither may appear.
    if (data.showNoSearchResults) {
        item { TermText(termProvider = termResolver) }
    }
    if (data.recentlySearched.isNotEmpty()) {
        authorsSection(
            title = termResolver.resolve(RecentSearchesItem.recentSearchesItem),
            authors = data.recentlySearched,
            onAction = onAction,
        )
    }
}
