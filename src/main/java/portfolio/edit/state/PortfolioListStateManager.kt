/*
 * Keeps the portfolio list screen state in a StateFlow that starts as Loading. showPortfolios
 * publishes a Success that is not refreshing, and emitError publishes a classified Error.
 */
package portfolio.edit.state

import app.portfolio5.PortfolioState2
import app.portfolio5.PortfoliosModel
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PortfolioListStateManager(
    private val investingErrorMapper: ExceptionClassifier,
) {
    private val mutableState: MutableStateFlow<PortfolioState2> =
        MutableStateFlow(PortfolioState2.Loading)
    val state: StateFlow<PortfolioState2> = mutableState.asStateFlow()

    suspend fun setLoading() {
        emit(PortfolioState2.Loading)
    }

    suspend fun showPortfolios(portfolios: PortfoliosModel) {
        emit(PortfolioState2.Success(portfolios, isRefreshing = false))
    }

    suspend fun markEdited() {
        // The refresh flag is raised only on an existing Success; in Loading or Error this call
        // does nothing.
        val current = mutableState.value as? PortfolioState2.Success ?: return
        emit(current.copy(isRefreshing = true))
    }

    suspend fun emitError(error: Exception) {
        emit(PortfolioState2.Error(investingErrorMapper.classify(error)))
    }

    private suspend fun emit(nextState: PortfolioState2) {
        mutableState.emit(nextState)
    }
}
