/*
 * Three states: Loading, Success with the portfolio lists, or Error holding an ErrorType.
 */
package app.portfolio5

import app.errorstate.ErrorType

sealed interface PortfolioState {
    data object Loading : PortfolioState
    /**
     * Deleted portfolios are kept as ids only, while edited ones keep the full model.
     */
    data class Success(
        val isSaving: Boolean,
        val portfolios: List<EditPortfolioModel>,
        val editedPortfolios: List<EditPortfolioModel>,
        val deletedPortfolios: List<Long>
    ) : PortfolioState
    data class Error(val errorType: ErrorType) : PortfolioState
}
