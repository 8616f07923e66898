/*
 * Models four outcomes; Error keeps the navigation data beside its error type, while Loading and
 * NoData carry nothing.
 */
package app.feed

import app.errorstate.ErrorType

sealed interface ArticlesState {
    data object Loading : ArticlesState
    data class Success(val data: ArticlesData) : ArticlesState
    data object NoData : ArticlesState
    data class Error(
        val errorType: ErrorType,
        val navData: ArticlesNavigationData,
    ) : ArticlesState
}
