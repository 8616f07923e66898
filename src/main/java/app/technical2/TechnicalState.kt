/*
 * Screen states: loading, success with an immutable item list, error, or no data.
 */
package app.technical2

import kotlinx.collections.immutable.ImmutableList
import app.errorstate.ErrorType

sealed interface TechnicalState {
    data object Loading : TechnicalState
    data class Success(
        val instrumentId: Long,
        val data: ImmutableList<TechnicalItem>
    ) : TechnicalState

    /**
     * Like Success, Error keeps the instrument id alongside its error type.
     */
    data class Error(
        val errorType: ErrorType,
        val instrumentId: Long
    ) : TechnicalState

    data object NoData : TechnicalState
}
