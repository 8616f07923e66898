/*
 * Three load outcomes; Error keeps the string id beside its ErrorType, the same kind of id Reload
 * takes.
 */
package watchlist2

import app.errorstate.ErrorType

sealed interface WatchlistLoadState {
    data object Loading : WatchlistLoadState

    data class Success(
        val data: BrineTiaData,
    ) : WatchlistLoadState

    data class Error(
        val errorType: ErrorType,
        val id: String,
    ) : WatchlistLoadState
}
