/*
 * Adds one lazy-list item per article, each an ArticleItem followed by a divider except after the
 * last.
 */
package search.news.ui

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.search3.ArticleModel
import app.search3.SearchAction
import app.theme.appColors

fun LazyListScope.ArticleList(
    articles: ImmutableList<ArticleModel>,
    searchSection: String,
    onAction: (SearchAction) -> Unit,
) {
    items(
        articles.size,
        key = { index -> articleKey(searchSection, index, articles[index]) },
        contentType = { _ -> null }
    ) { index ->
        ArticleItem(articles[index], searchSection, onAction)
        // With 3 articles, lastIndex is 2, so dividers follow indices 0 and 1 only.
        if (index < articles.lastIndex) {
            Divider(color = MaterialTheme.colors.appColors.borderColor.tertiary)
        }
    }
}

/**
 * For section "news", id 42 and index 0 this gives "news42_0"; the index keeps keys distinct when
 * an id repeats.
 */
private fun articleKey(searchSection: String, index: Int, article: ArticleModel) =
    searchSection + article.id + "_" + index
