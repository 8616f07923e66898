/*
 * Models the three states of the articles screen: loading, loaded with breaking news data, or
 * failed with an error type.
 */
package news

import app.errorstate.ErrorType

sealed interface ArticlesState {
    data object Loading : ArticlesState
    data class Success(val data: BreakingNewsData) : ArticlesState
    data class Error(val errorType: ErrorType) : ArticlesState
}
