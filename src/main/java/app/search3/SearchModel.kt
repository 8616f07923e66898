package app.search3

import M00.c_2

/**
 * The no-results flag is stored on its own, so an empty searched list does not by itself set it.
 */
data class SearchModel(
    val showNoSearchResults: Boolean,
    val recentlySearched: c_2<ArticleModel>,
    val populars: c_2<ArticleModel>,
    val searched: c_2<ArticleModel>,
)
