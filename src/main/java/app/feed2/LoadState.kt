/*
 * Screen state is one of three cases: loading, success wrapping ArticlesData, or an error holding
 * an ErrorType plus the same navigation data that Reload takes.
 */
package app.feed2

import app.errorstate.ErrorType

sealed interface LoadState {

    data object Loading : LoadState

    data class Success(val data: ArticlesData) : LoadState

    data class Error(val errorType: ErrorType, val navData: ArticlesNavigationData) : LoadState
}
