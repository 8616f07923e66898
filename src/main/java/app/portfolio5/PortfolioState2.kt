/*
 * Three exclusive states; only Success carries the model and a refreshing flag.
 */
package app.portfolio5

import app.errorstate.ErrorType

sealed interface PortfolioState2 {

    data class Success(
        val portfolios: PortfoliosModel,
        val isRefreshing: Boolean
    ) : PortfolioState2

    data class Error(val errorType: ErrorType) : PortfolioState2

    data object Loading : PortfolioState2
}
