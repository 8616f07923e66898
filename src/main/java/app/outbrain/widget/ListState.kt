/*
 * States of a paged item list: loaded with items, position and paging flags, still loading, or
 * failed.
 */
package app.outbrain.widget

sealed interface ListState {

    data class LoadedState(
        val url: String,
        val index: Int,
        val data: List<OutbrainItemModel>,
        val isLoading: Boolean,
        val hasMoreData: Boolean
    ) : ListState

    data object LoadingState : ListState

    data object ErrorState : ListState
}
