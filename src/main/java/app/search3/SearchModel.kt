/*
 * Everything the search screen renders: a no-results flag plus recent, popular and searched
 * article lists, held as immutable lists.
 */
package app.search3

import kotlinx.collections.immutable.ImmutableList

data class SearchModel(
    val showNoSearchResults: Boolean,
    val recentlySearched: ImmutableList<ArticleModel>,
    val populars: ImmutableList<ArticleModel>,
    val searched: ImmutableList<ArticleModel>,
)
