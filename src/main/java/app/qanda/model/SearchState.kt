/*
 * Search screen state, either still loading or holding a ready SearchModel.
 */
package app.qanda.model

internal sealed interface SearchState {
  data object Loading: SearchState
  data class Success(val data: SearchModel): SearchState
}
