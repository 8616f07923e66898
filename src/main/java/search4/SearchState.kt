/*
 * Either still loading, or Success wrapping the SearchModel to display.
 */
package search4

sealed interface SearchState {

    data object Loading : SearchState
    data class Success(val data: SearchModel) : SearchState

}
