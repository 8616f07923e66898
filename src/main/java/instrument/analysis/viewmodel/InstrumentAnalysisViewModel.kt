/*
 * Drives a paged list of analysis articles for one instrument. UI events passed to handleAction
 * run on the io dispatcher and reach handlers that load pages through the interactor and write the
 * results into the shared state holder, whose state is exposed as uiState. Article clicks go out
 * as one-shot navigation actions on effects and are then tracked with the current state. loadData
 * logs the screen view, refreshes the footer banner, and loads the first page only when the state
 * is not already Loaded.
 */
package instrument.analysis.viewmodel

import analysis.interactor.InstrumentAnalysisPageInteractor
import instrument.analysis.state.AnalysisStateHolder
import analysis.navigation2.ArticleNavigationAction
import analysis.state.AnalysisPageState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.analytics.InstrumentAnalysisAnalytics
import app.util3.CoroutineDispatchers
import app.footer.FooterBannerManager
import app.instrument.analysis.AnalysisEvent
import app.monitoring.Result
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class InstrumentAnalysisViewModel(
    private val instrumentId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val analysisPageInteractor: InstrumentAnalysisPageInteractor,
    private val analysisAnalytics: InstrumentAnalysisAnalytics,
    private val uiStateManager: AnalysisStateHolder,
    private val errorMapper: ExceptionClassifier,
    private val footerBannerManager: FooterBannerManager,
) : ViewModel() {

    val uiState: StateFlow<AnalysisPageState> = uiStateManager.state


    /**
     * Created with no replay and no buffer, so emit suspends until every current collector
     * receives the action, and an action emitted while nothing collects is lost.
     */
    private val mutableEffects = MutableSharedFlow<ArticleNavigationAction>()
    val effects: SharedFlow<ArticleNavigationAction> = mutableEffects.asSharedFlow()
    /**
     * Each call launches its own coroutine, so events are not serialized: a page request and a
     * refresh can run at the same time.
     */
    fun handleAction(action: AnalysisEvent) {
        viewModelScope.launch(coroutineContextProvider.io) {
            when (action) {
                AnalysisEvent.RequestNewPage -> handleRequestNewPageAction()
                AnalysisEvent.RefreshData -> handleRefreshDataAction()
                is AnalysisEvent.ItemClick -> handleItemClickAction(action)
                AnalysisEvent.ReloadData -> handleReloadDataAction()
            }
        }
    }

    private suspend fun handleItemClickAction(action: AnalysisEvent.ItemClick){
        val articleData = AnalysisArticleNavigationDataModel(
            action.item.id,
            action.item.title,
            "Analysis"
        )

        mutableEffects.emit(ArticleNavigationAction.OpenArticle(articleData))

        // Navigation is emitted before this check, so a null state skips only the analytics.
        val state = uiStateManager.currentState ?: return
        analysisAnalytics.trackItemPosition(action.item,state)
    }

    private suspend fun handleRefreshDataAction() {
        // Unlike ReloadData, this keeps the current state and only flags it as refreshing before
        // the first page is fetched again.
        uiStateManager.updateState(::withRefreshingState)
        loadFirstPage()
    }

    private suspend fun handleReloadDataAction() {
        // Clears the state through reset before fetching, so the page starts over instead of
        // showing a refresh flag.
        uiStateManager.reset()
        loadFirstPage()
    }

    private suspend fun handleRequestNewPageAction() {
        // Paging needs an existing state with items; if either is null the request is ignored and
        // no loading flag is set.
        val currentState = uiStateManager.currentState ?: return
        val currentAnalysis = currentState.analysisItems ?: return
        uiStateManager.updateState(::withLoadingState)

        // On failure the loading flag is cleared and paging is turned off, with no error state
        // emitted.
        when (val result = analysisPageInteractor.loadNextPage(instrumentId, currentAnalysis)) {
            is Result.Success -> {
                // A non-null page on the interactor after the load means another page exists, and
                // result.value replaces the whole item list.
                val hasNext = analysisPageInteractor.page != null
                uiStateManager.updateState {
                    copy(
                        canPaginate = hasNext,
                        isPageLoading = false,
                        analysisItems = result.value
                    )
                }
            }

            is Result.Failure -> uiStateManager.updateState { copy(isPageLoading = false, canPaginate = false) }
        }
    }

    private fun withRefreshingState(state: AnalysisPageState.Loaded) =
        state.copy(isRefreshing = true)

    private fun withLoadingState(state: AnalysisPageState.Loaded) =
        state.copy(isPageLoading = true)


    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.io) {
            analysisAnalytics.trackScreenView(instrumentId)

            // For example, instrumentId 42 gives the key "instrument_analysis|instrument:42".
            val screenKey = "instrument_analysis|instrument:$instrumentId"
            footerBannerManager.refreshBanner(screenKey) {
                setInstrumentId(instrumentId = instrumentId)
                setScreenId(24)
                setSecondLevel("analysis")
            }

            // This check comes after tracking and the banner refresh, so repeat calls still record
            // a view and refresh the banner but do not reload a Loaded page.
            if (uiState.value is AnalysisPageState.Loaded) return@launch

            loadFirstPage()
        }
    }

    /**
     * On success the items go to the state holder; on failure the exception is classified by
     * errorMapper and emitted as an error state.
     */
    private suspend fun loadFirstPage() {
        when (val result = analysisPageInteractor.loadFirstPage(instrumentId)) {
            is Result.Success -> uiStateManager.emitAnalysisItems(result.value)
            is Result.Failure -> uiStateManager.emitError(errorMapper.classify(result.error))
        }
    }

}
