/*
 * Adds one lazy-list item per article to an enclosing list, each drawn as a search result row with
 * a divider under every row except the last.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import kotlinx.collections.immutable.ImmutableList
import app.search3.SearchAction as Action
import app.search3.ArticleModel as Article
import app.theme.appColors

internal fun LazyListScope.SearchArticleList(
    articles: ImmutableList<Article>,
    searchSection: String,
    onAction: (Action) -> Unit
) {
    // Keys join the section name and article id, so the same article listed in two sections still
    // gets distinct keys; for example, section "news" with id 7 gives "news7".
    itemsIndexed(
        items = articles,
        key = { _, article -> searchSection + article.id }
    ) { index, article ->
        SearchArticleItem(article, searchSection, onAction)
        // lastIndex is size minus one, so with three articles, indexes 0 and 1 get a divider and
        // index 2 does not.
        if (index < articles.lastIndex) {
            Divider(color = MaterialTheme.colors.appColors.borderColor.secondary)
        }
    }
}
