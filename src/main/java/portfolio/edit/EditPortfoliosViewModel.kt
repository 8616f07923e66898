/*
 * Drives the edit-portfolios screen. The state manager owns the portfolio state exposed as
 * stateFlow, while one-off effects such as errors and navigation go out through a shared flow.
 * Each user event launches a coroutine on the main dispatcher that updates state. Saving reads the
 * current Success snapshot and hands its original, edited and deleted lists to the save use case.
 */
package portfolio.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.portfolio.usecase.LoadEditPortfoliosUseCase
import app.portfolio.usecase.SavePortfoliosUseCase
import app.portfolio5.PortfolioEffect
import app.portfolio5.PortfolioEvent
import app.portfolio5.PortfolioState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import portfolio.analytics.PortfolioAnalytics
import portfolio.edit.state.EditPortfoliosStateManager

class EditPortfoliosViewModel(
    private val loadEditPortfoliosUseCase: LoadEditPortfoliosUseCase,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val savePortfoliosUseCase: SavePortfoliosUseCase,
    private val stateManager: EditPortfoliosStateManager,
    private val portfoliosAnalytics: PortfolioAnalytics
) : ViewModel() {

    val stateFlow: StateFlow<PortfolioState> = stateManager.state

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is lost rather than
     * kept for a later collector.
     */
    private val events = MutableSharedFlow<PortfolioEffect>()
    val eventFlow: SharedFlow<PortfolioEffect> = events.asSharedFlow()

    fun loadPortfolios() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Reset comes before the load, so the earlier result is cleared before the new one is
            // applied.
            stateManager.reset()
            val result = loadEditPortfoliosUseCase.load()
            stateManager.applyPortfoliosResult(result)
        }
    }

    fun onAction(action: PortfolioEvent) {
        // Each action runs in its own coroutine, so a suspended save does not hold up handling of
        // later events.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is PortfolioEvent.OnDelete -> onDeletePortfolio(action)
                is PortfolioEvent.OnNameChange -> {
                    stateManager.updatePortfolioName(action)
                }
                is PortfolioEvent.OnItemMove -> {
                    stateManager.movePortfolio(action)
                }
                PortfolioEvent.Save -> onSave()
                PortfolioEvent.ReportIssueClicked -> events.emit(PortfolioEffect.OpenFeedback)
                // This starts a further coroutine rather than loading inline.
                PortfolioEvent.ReloadPortfolios -> loadPortfolios()
            }
        }
    }

    private suspend fun onDeletePortfolio(action: PortfolioEvent.OnDelete) {
        portfoliosAnalytics.trackEditDeletePortfolioTapped()
        stateManager.updatePortfolioDeleted(action.portfolioId)
    }

    private suspend fun onSave() {
        stateManager.setSaving(true)
        // The save goes ahead only when the state is Success; any other state returns here without
        // calling the use case.
        val basePortfoliosState = stateManager.state.value as? PortfolioState.Success ?: return
        val saveResult = savePortfoliosUseCase.save(
            portfolios = basePortfoliosState.portfolios,
            editedPortfolios = basePortfoliosState.editedPortfolios,
            deletedPortfolios = basePortfoliosState.deletedPortfolios
        )

        when (saveResult) {
            is Result.Failure -> {
                stateManager.setSaving(false)
                events.emit(PortfolioEffect.ShowSaveError)
            }
            is Result.Success -> {
                // On success, saving is not switched back off, and GoBack is emitted after the
                // success message.
                events.emit(PortfolioEffect.ShowSaveSuccess)
                events.emit(PortfolioEffect.GoBack)
            }
        }
    }
}
