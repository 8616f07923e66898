/*
 * Renders search output in a lazy column. Search results, when there are any, are the whole
 * content. Otherwise it can show a no-results text and a recently searched section with a resolved
 * header. Every item action is passed up through onAction.
 */
package app.news6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instruments5.TermText
import org.koin.compose.koinInject
import search4.SearchAction
import search4.SearchModel
import sections.EventsSectionType

@Composable
public fun EventsList(
    data: SearchModel,
    onAction: (SearchAction) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    LazyColumn(contentPadding = PaddingValues(bottom = 40.dp)) {
        when {
            // Any non-empty result list hides both the no-results text and the recent searches.
            data.searched.isNotEmpty() -> {
                newsItems(items = data.searched, onAction = onAction)
            }

            else -> {
                if (data.showNoSearchResults) {
                    item {
                        TermText(termResolver)
                    }
                }
                // Both blocks can appear together, so an empty search still lists recent entries.
                if (data.recentlySearched.isNotEmpty()) {
                    newsSection(
                        headerText = termResolver.resolve(EventsSectionType.RECENTLY_SEARCHED.term),
                        items = data.recentlySearched,
                        onAction = onAction
                    )
                }
            }
        }
    }
}
