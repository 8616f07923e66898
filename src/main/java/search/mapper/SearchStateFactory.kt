/*
 * Builds the search screen model from a query and the recent and found author lists.
 */
package search.mapper

import app.qanda.model.AuthorModel
import app.qanda.model.SearchModel
import kotlinx.collections.immutable.ImmutableList

internal class SearchStateFactory {

    fun create(
        searchKey: String,
        recentlySearched: ImmutableList<AuthorModel>,
        searched: ImmutableList<AuthorModel>,
    ): SearchModel {
        return SearchModel(
            showNoSearchResults = searchKey.isNotEmpty() && searched.isEmpty(),
            recentlySearched = recentlySearched,
            searched = searched
        )
    }
}
