package search.results

import app.search3.ArticleModel
import app.search3.SearchModel
import kotlinx.collections.immutable.ImmutableList

class SearchStateBuilder {
    /**
     * An empty key never raises the nothing-found flag, even when searched is empty.
     */
    fun buildSearchState(searchKey: String, populars: ImmutableList<ArticleModel>, recentlySearched: ImmutableList<ArticleModel>, searched: ImmutableList<ArticleModel>): SearchModel {
        // The first flag is set when a search key was entered but nothing was found
        return SearchModel(
            searchKey.isNotEmpty() && searched.isEmpty(),
            recentlySearched,
            populars,
            searched,
        )
    }
}
