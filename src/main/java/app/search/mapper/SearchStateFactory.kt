/*
 * Assembles the search screen model from the three article lists and works out whether to flag an
 * empty search.
 */
package app.search.mapper

import kotlinx.collections.immutable.ImmutableList
import app.search3.ArticleModel
import app.search3.SearchModel

class SearchStateFactory {

    fun buildState(
        searchKey: String,
        populars: ImmutableList<ArticleModel>,
        recentlySearched: ImmutableList<ArticleModel>,
        searched: ImmutableList<ArticleModel>
    ): SearchModel {
        // The no-results flag needs both a non-empty key and no matches, so an empty key never
        // sets it.
        return SearchModel(
            showNoSearchResults = searchKey.isNotEmpty() && searched.isEmpty(),
            recentlySearched = recentlySearched,
            populars = populars,
            searched = searched
        )
    }
}
