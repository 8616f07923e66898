/*
 * Search screen state: either still loading, or loaded with a SearchModel to render.
 */
package app.search3

sealed interface SearchState {
    data object Loading : SearchState
    data class Success(val data: SearchModel) : SearchState
}
