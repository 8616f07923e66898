package search.news.ui

import M00.c_2
import androidx.compose.foundation.lazy.LazyListScope
import common.TitleRow
import app.search3.ArticleModel
import app.search3.SearchAction

fun LazyListScope.ArticleSection(
    title: String,
    articles: c_2<ArticleModel>,
    searchSection: String,
    onAction: (SearchAction) -> Unit
) {
    // The title is this header's list key, so two sections must not share a title.
    item(key = title) {
        TitleRow(title)
    }
    ArticleList(
        articles,
        searchSection,
        onAction
    )
}
