/*
 * Closed set of news search events; each implements Action, so a when over them can be exhaustive.
 */
package com.quaterex.investing.feature.search.news.model

import com.quaterex.investing.feature.search.news.data.response.SearchResponse.Article

sealed interface Action {

    data class Search(
        val key: String,
    ) : Action

    data class ArticleClicked(
        val data: Article,
        val searchSection: String,
    ) : Action
}
