/*
 * Models the screen as loading, failed with an error type and optional watchlist id, or loaded
 * with analysis data.
 */
package instrument.screen2

import app.errorstate.ErrorType

internal sealed interface ScreenState {
    data object Loading : ScreenState
    data class Error(val errorType: ErrorType, val watchlistId: Long?) : ScreenState
    data class Success(val data: WatchlistAnalysisData) : ScreenState
}
