/*
 * Closed set of screen states: unsupported, loading, loaded content or error.
 */
package app.norvario

import androidx.compose.runtime.Immutable
import app.errorstate.ErrorType

internal sealed interface NorvaRioState {
    data object Unsupported : NorvaRioState
    data object Loading : NorvaRioState

    @Immutable
    data class Success(
        val instrumentId: Long,
        val norvaRio: OverviewNorvaRio,
        val openedItem: ProTipModel? = null,
        val isProUser: Boolean
    ) : NorvaRioState

    @Immutable
    data class Error(
        val errorType: ErrorType,
        val instrumentId: Long
    ) : NorvaRioState
}
