package app.search.datasource

import kotlinx.coroutines.flow.MutableStateFlow
import searchstate.SearchExploreState

/**
 * Holds the search explore screen's state in memory; it starts empty.
 */
class MinoNixDataSource {
    val state = MutableStateFlow<SearchExploreState>(SearchExploreState.Empty)
}
