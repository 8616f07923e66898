/*
 * Screen states: loading, success with profile data, or an error.
 */
package author.profile

import app.errorstate.ErrorType
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

sealed interface ScreenState {
    data object Loading : ScreenState
    /**
     * An error keeps the navigation data alongside its error type.
     */
    data class Error(
        val errorType: ErrorType,
        val navData: AuthorProfileNavigationData,
    ) : ScreenState

    data class Success(val data: AuthorProfileData) : ScreenState
}
