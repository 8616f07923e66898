/*
 * Closed set of states: Error carries an error type and Success the list of portfolio items.
 */
package portfolio5

import app.errorstate.ErrorType

sealed interface PortfolioState {
    data object Loading : PortfolioState
    data object Guest : PortfolioState
    data class Error(val errorType: ErrorType) : PortfolioState
    data class Success(val portfolios: List<PortfolioItemModel>) : PortfolioState
}
