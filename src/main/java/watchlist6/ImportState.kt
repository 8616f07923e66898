/*
 * Screen state for the import dialog; only Success holds a model to render.
 */
package watchlist6

internal sealed interface ImportState {
    data object Loading : ImportState
    data object Error : ImportState
    data class Success(val model: ImportToWatchlistModel) : ImportState
}
