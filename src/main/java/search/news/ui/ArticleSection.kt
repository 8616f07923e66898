/*
 * Adds a titled block to a lazy list: a header item, then one item per article.
 */
package search.news.ui

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.TitleRow
import app.search3.ArticleModel
import app.search3.SearchAction

fun LazyListScope.ArticleSection(
    title: String,
    articles: ImmutableList<ArticleModel>,
    searchSection: String,
    onAction: (SearchAction) -> Unit
) {
    // Each section's title must differ within one list, since it is the header's key.
    item(key = title) {
        TitleRow(title)
    }
    ArticleList(
        articles,
        searchSection,
        onAction
    )
}
