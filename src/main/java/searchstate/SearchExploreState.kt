package searchstate

import explore.HomeBlock

/**
 * What the search explore screen shows: nothing until its blocks are loaded, then the visible
 * blocks in order, the list starting at firstVisibleItemIndex.
 */
sealed interface SearchExploreState {
    data object Empty : SearchExploreState

    data class Content(
        val blocks: List<HomeBlock>,
        val firstVisibleItemIndex: Int = 0,
    ) : SearchExploreState
}
