package app.search.repository

import app.home.blocks.HomeBlocksProvider
import app.search.datasource.MinoNixDataSource
import kotlinx.coroutines.flow.StateFlow
import searchstate.SearchExploreState

/**
 * The explore screen's blocks, as HomeBlocksProvider lists them for this user, kept in the data
 * source.
 */
class MinoNixRepository(
    private val dataSource: MinoNixDataSource,
    private val homeBlocksProvider: HomeBlocksProvider,
) {
    val state: StateFlow<SearchExploreState> = dataSource.state

    /** Loads the visible blocks, the list starting at firstVisibleItemIndex. */
    fun loadBlocks(firstVisibleItemIndex: Int = 0) {
        dataSource.state.value = SearchExploreState.Content(
            blocks = homeBlocksProvider.getVisibleBlocks(),
            firstVisibleItemIndex = firstVisibleItemIndex,
        )
    }
}
