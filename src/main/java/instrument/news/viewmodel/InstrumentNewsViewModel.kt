/*
 * Drives an instrument's news list screen by turning UI events into state changes and one-off
 * navigation events. Screen state lives in the NewsStateHolder and is exposed as uiState, while
 * navigation goes out through the events flow. loadData and handleAction are the entry points;
 * each launches a coroutine in viewModelScope on the unconfined dispatcher, and the private
 * handlers call the page interactor and write results back through the state holder.
 */
package instrument.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.footer.FooterBannerManager
import app.instrument.analytics2.InstrumentNewsTracker
import app.monitoring.Result
import app.news.navigation2.NewsNavigationEvent
import app.state3.NewsListState
import app.ui.expand.Expandable
import app.util3.CoroutineDispatchers
import errors.ExceptionClassifier
import instrument.news.interactor.InstrumentNewsPageInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import news.state.NewsStateHolder
import newsbanner.NewsBannerEvent
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

class InstrumentNewsViewModel(
    private val instrumentId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val newsPageInteractor: InstrumentNewsPageInteractor,
    private val proBannerVisibilityManager: Expandable,
    private val newsAnalytics: InstrumentNewsTracker,
    private val uiStateManager: NewsStateHolder,
    private val errorMapper: ExceptionClassifier,
    private val footerBannerManager: FooterBannerManager,
) : ViewModel() {

    val uiState: StateFlow<NewsListState> = uiStateManager.state

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the current collectors receive it.
     */
    private val eventFlow = MutableSharedFlow<NewsNavigationEvent>()
    val events: SharedFlow<NewsNavigationEvent> = eventFlow.asSharedFlow()

    /**
     * The state is reset before fetching, so the load starts from a cleared state instead of
     * updating the list already shown.
     */
    private suspend fun handleReloadDataAction() {
        uiStateManager.reset()
        loadFirstPage()
    }

    /**
     * Does nothing when there is no current state or it has no items. Otherwise it sets the
     * loading flag, then clears that flag on either outcome.
     */
    private suspend fun handleRequestNewPageAction() {
        val currentState = uiStateManager.currentState() ?: return
        val currentItems = currentState.newsItems ?: return

        uiStateManager.updateState { it.withLoadingState() }
        when (val result = newsPageInteractor.loadNextPage(instrumentId, currentItems)) {
            is Result.Failure -> uiStateManager.updateState { it.copy(isPageLoading = false, canPaginate = false) }
            is Result.Success -> {
                // More pages exist only while the interactor still holds a next page after this
                // load; for example, a null currentNextPage gives canPaginate false.
                val canPaginate = newsPageInteractor.currentNextPage != null
                uiStateManager.updateState {
                    it.copy(newsItems = result.value, isPageLoading = false, canPaginate = canPaginate)
                }
            }
        }
    }

    private fun NewsListState.Loaded.withLoadingState() = copy(isPageLoading = true)

    /**
     * Shared by the initial load, refresh and reload. On failure the raw error is classified
     * before it is shown.
     */
    private suspend fun loadFirstPage() {
        when (val result = newsPageInteractor.loadFirstPage(instrumentId)) {
            is Result.Success -> {
                // isExpanded is read once, so the page-shown tracking and the hasProBanner flag
                // always use the same value.
                val isProBannerVisible = proBannerVisibilityManager.isExpanded
                if (isProBannerVisible) {
                    newsAnalytics.trackPageShown()
                }

                uiStateManager.showNews(
                    newsItems = result.value,
                    hasProBanner = isProBannerVisible
                )
            }

            is Result.Failure -> {
                val exception = errorMapper.classify(result.error)
                uiStateManager.showError(exception)
            }
        }
    }

    private suspend fun handleBannerClickAction() {
        val analyticsBundle = NorroDorAnalyticsBundle(
            productFeature = ProductFeature.STREET_INSIDER,
            entityId = "content_list_banner"
        )

        // Because emit can suspend until collectors receive the event, trackPageHidden runs only
        // after the event is delivered.
        eventFlow.emit(NewsNavigationEvent.OpenProBanner(data = analyticsBundle))

        newsAnalytics.trackPageHidden()
    }

    private suspend fun handleBannerCloseAction() {
        // The banner is hidden in state first, then collapsed; isExpanded is the value later read
        // by loadFirstPage.
        uiStateManager.updateState { it.resetUiState() }
        proBannerVisibilityManager.collapse()
    }

    private fun NewsListState.Loaded.resetUiState() = copy(hasProBanner = false)

    private suspend fun handleItemClickAction(action: NewsBannerEvent.ItemClick) {
        val articleModel = NewsArticleNavigationDataModel(
            action.item.id,
            action.item.title
        )

        eventFlow.emit(NewsNavigationEvent.OpenArticle(data = articleModel))

        // Click tracking is skipped when there is no current state, but navigation has already
        // been emitted.
        uiStateManager.currentState()
            ?.let { state ->
                newsAnalytics.trackItemClick(
                    item = action.item,
                    uiState = state
                )
            }
    }

    private suspend fun handleRefreshDataAction() {
        uiStateManager.updateState { it.withRefreshing() }
        loadFirstPage()
    }

    private fun NewsListState.Loaded.withRefreshing() = copy(isRefreshing = true)

    fun loadData() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            newsAnalytics.trackInstrumentView(instrumentId)
            // The footer key embeds the instrument id; for instrument 42 it is
            // "instrument_news|instrument:42".
            footerBannerManager.refreshBanner("instrument_news|instrument:$instrumentId") {
                setInstrumentId(instrumentId)
                setScreenId(23)
                setSecondLevel("news")
            }

            // Data is already shown, no need to load it again
            if (uiState.value is NewsListState.Loaded) return@launch

            loadFirstPage()
        }
    }

    fun handleAction(action: NewsBannerEvent) {
        // Each event gets its own coroutine. The unconfined dispatcher runs it on the caller's
        // thread until its first suspension, so handlers for separate events can interleave.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                NewsBannerEvent.RequestNewPage -> handleRequestNewPageAction()
                NewsBannerEvent.RefreshData -> handleRefreshDataAction()
                NewsBannerEvent.BannerClick -> handleBannerClickAction()
                NewsBannerEvent.BannerClose -> handleBannerCloseAction()
                is NewsBannerEvent.ItemClick -> handleItemClickAction(action)
                NewsBannerEvent.ReloadData -> handleReloadDataAction()
            }
        }
    }
}
