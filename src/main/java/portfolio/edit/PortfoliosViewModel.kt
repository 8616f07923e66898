/*
 * Runs a portfolio list screen. Each UI action given to onAction, and each onResume call, launches
 * its own coroutine in viewModelScope on the main dispatcher. Screen state is held by the state
 * manager and exposed as uiState, while one-shot navigation effects go out through eventFlow.
 * Loading always passes through loadPortfolios, which shows the list, emits an error, or on an
 * empty list calls a second use case and navigates to a watchlist.
 */
package portfolio.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.container.Screen2
import analysis.container.ScreenListener
import app.banner5.PortfolioBannerController
import app.content.TermResolver
import app.monitoring.Result
import app.portfolio.usecase.LoadPortfolioCountUseCase
import app.portfolio.usecase.LoadPortfoliosUseCase
import app.portfolio4.PortfolioStrings
import app.portfolio5.PortfolioEffect2
import app.portfolio5.PortfolioEvent2
import app.portfolio5.PortfolioItem
import app.portfolio5.PortfolioState2
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import portfolio.analytics.PortfolioAnalytics
import portfolio.edit.state.PortfolioListStateManager

internal class PortfoliosViewModel(
    private val createDefaultWatchlistUseCase: LoadPortfolioCountUseCase,
    private val lastNavigationStateManager: ScreenListener,
    private val refreshFooterBannerUseCase: PortfolioBannerController,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadPortfoliosUseCase: LoadPortfoliosUseCase,
    private val stateManager: PortfolioListStateManager,
    private val analytics: PortfolioAnalytics,
    private val termProvider: TermResolver,
) : ViewModel() {
    /**
     * This is the state manager's own flow, so each change made through stateManager appears here
     * directly.
     */
    val uiState: StateFlow<PortfolioState2> = stateManager.state

    /**
     * With replay 0 and no extra buffer, an effect emitted while nothing collects is dropped, and
     * a collector that subscribes later never receives it.
     */
    private val events = MutableSharedFlow<PortfolioEffect2>(replay = 0)
    val eventFlow: SharedFlow<PortfolioEffect2> = events.asSharedFlow()

    /**
     * Sets the loading state before fetching, whereas refreshPortfolios marks the state edited
     * instead and keeps the current content.
     */
    private suspend fun reloadPortfolios() {
        stateManager.setLoading()
        loadPortfolios()
    }

    private suspend fun loadPortfolios() {
        // An empty success does not update the list state at all; control moves to
        // onEmptyPortfolios instead.
        when (val result = loadPortfoliosUseCase.load()) {
            is Result.Failure -> stateManager.emitError(result.error)
            is Result.Success -> if (result.value.portfolios.isEmpty()) {
                onEmptyPortfolios()
            } else {
                stateManager.showPortfolios(result.value)
            }
        }
    }

    /**
     * The effect is emitted before tracking, so a suspended emit delays the analytics call.
     */
    private suspend fun onAddPortfolio() {
        events.emit(PortfolioEffect2.OpenAddPortfolio)
        analytics.trackAddPortfolioTapped()
    }

    private suspend fun emitPortfolioSelected(action: PortfolioEvent2.AnalysisClicked) {
        events.emit(PortfolioEffect2.OpenAnalysis(action.portfolioId))
    }

    private suspend fun onEditPortfolios() {
        events.emit(PortfolioEffect2.OpenEditPortfolios)
        analytics.trackEnterEditMode()
    }

    private suspend fun onEmptyPortfolios() {
        analytics.trackWatchlistEmpty()
        // The success value becomes the watchlist identifier, paired with a resolved default name;
        // a failure ends in the same error state as a failed load.
        when (val result = createDefaultWatchlistUseCase.load()) {
            is Result.Failure -> stateManager.emitError(result.error)
            is Result.Success -> events.emit(
                PortfolioEffect2.OpenWatchlist(
                    result.value,
                    termProvider.resolve(PortfolioStrings.defaultWatchlist)
                )
            )
        }
    }

    /**
     * Uses the clicked watchlist's own id and name, unlike the empty case, which resolves a
     * default name.
     */
    private suspend fun onWatchlistUpdated(watchlist: PortfolioItem.Watchlist) {
        events.emit(PortfolioEffect2.OpenWatchlist(watchlist.id, watchlist.name))
    }

    private suspend fun refreshPortfolios() {
        stateManager.markEdited()
        loadPortfolios()
    }

    fun onAction(action: PortfolioEvent2) {
        // Each action gets a separate coroutine, so quick repeated actions can interleave at
        // suspension points, for example a refresh and a reload both running loadPortfolios.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                PortfolioEvent2.AddPortfolioClicked -> onAddPortfolio()
                PortfolioEvent2.EditPortfoliosClicked -> onEditPortfolios()
                // Two analytics events are recorded before navigating.
                PortfolioEvent2.UnlockProClicked -> {
                    analytics.trackOverUnderValuedClicked()
                    analytics.trackProAbTapWatchlistUnderOver()
                    events.emit(PortfolioEffect2.OpenProLp)
                }

                PortfolioEvent2.RefreshPortfolios -> refreshPortfolios()
                PortfolioEvent2.ReloadPortfolios -> reloadPortfolios()
                PortfolioEvent2.ReportIssueClicked -> events.emit(PortfolioEffect2.OpenFeedback)
                is PortfolioEvent2.SendProUnlockedViewedEvent -> analytics.trackOverUnderValuedViewed()
                is PortfolioEvent2.AnalysisClicked -> emitPortfolioSelected(action)
                is PortfolioEvent2.HoldingsClicked -> events.emit(PortfolioEffect2.OpenHoldings(action.holdings))
                is PortfolioEvent2.WatchlistClicked -> onWatchlistUpdated(action.watchlist)
            }
        }
    }

    /**
     * Reloads on every resume without setting a loading state. Tab recording, the screen view and
     * the banner run only after the load returns, because they share one coroutine.
     */
    fun onResume() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            loadPortfolios()
            lastNavigationStateManager.onTabSelected(Screen2.PORTFOLIO.code)
            analytics.trackPortfolioUserScreenView()
            refreshFooterBannerUseCase.showPortfolioBanner()
        }
    }
}
