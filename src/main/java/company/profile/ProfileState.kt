/*
 * Sealed screen states: Loading and NoData carry nothing, Success wraps ProfileData, and Error
 * carries an ErrorType.
 */
package company.profile

import app.errorstate.ErrorType

sealed interface ProfileState {

    data object Loading : ProfileState

    data object NoData : ProfileState

    data class Success(
        val data: ProfileData
    ) : ProfileState

    data class Error(val errorType: ErrorType) : ProfileState
}
