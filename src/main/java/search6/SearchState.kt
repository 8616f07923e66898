/*
 * Search screen state, either Loading or Success carrying a SearchModel.
 */
package search6

sealed interface SearchState {
    data object Loading : SearchState
    data class Success(val data: SearchModel) : SearchState
}
