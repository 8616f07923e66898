/*
 * Adds a titled block to a lazy list: a header item followed by the section's article rows.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.feed.SectionHeader
import kotlinx.collections.immutable.ImmutableList
import app.search3.SearchAction as Action
import app.search3.ArticleModel as Article

internal fun LazyListScope.SearchSection(
    title: String,
    searchSection: String,
    articles: ImmutableList<Article>,
    onAction: (Action) -> Unit
) {
    // The title serves as the header's key, so it must differ from every other key in the same
    // list.
    item(key = title) {
        SectionHeader(title)
    }
    SearchArticleList(articles, searchSection, onAction)
}
