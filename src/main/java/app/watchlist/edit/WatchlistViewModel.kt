/*
 * Backs a watchlist detail screen. It loads one watchlist's instruments, exposes them as a
 * WebPromoState through watchlistStateFlow, and turns menu, dialog and list actions from the UI
 * into navigation events, message keys, dialog states and repository calls. loadData, usually
 * reached through loadAndTrackScreen, is the entry point. After a non-empty load it subscribes to
 * live quotes, and each event from calreTiaDataRepository replaces the matching instrument in the
 * Loaded state. Deleting and re-sorting show Loading and restore the earlier state on failure. The
 * fields quotes, pagedList and selectedSortIndex carry data from one load to the next.
 */
package app.watchlist.edit

import watchlist.analytics.WatchlistAnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.footer.FooterBannerManager
import holdings.navigation.HoldingsNavigationEvent
import holdings.navigation.MarketListAction
import holdings.navigation.WatchlistMenuAction
import holdings.navigation.WatchlistScreenEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.livedata.QuoteLiveData
import market.InstrumentEventMapper
import market.NewsMapper
import market.WatchlistJsonMapper
import app.watchlist3.DialogState
import app.watchlist3.InstrumentModel
import app.watchlist3.MoreMenuModel
import app.watchlist3.ValreTraModel
import app.watchlist3.WatchlistSortModel
import watchlist.navigation.WatchlistNavigationData
import app.watchlist.news.PromoStateFactory
import app.watchlist.news.ValreTraSource
import portfolio.BindingType
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.Result
import app.sort.SortSettingsRepository
import app.calretia.LiveSubscriptionManager
import app.portfolio2.SortOptionsProvider
import app.watchlist.state.WebPromoState
import app.watchlist.update.DeletePortfolioUseCase
import app.watchlist.update.LoadWatchlistDataUseCase
import app.watchlist.update.LoadValreTraUseCase
import app.watchlist.update.ProWatchlistAnalysisCheck
import widgets.WidgetRefresher

/**
 * All work runs in viewModelScope coroutines, so every launched job ends when the ViewModel is
 * cleared.
 */
internal class WatchlistViewModel(
    private val navigationData: WatchlistNavigationData,
    private val sortOptionsFactory: SortOptionsProvider,
    private val loadWatchlistDataUseCase: LoadWatchlistDataUseCase,
    private val deleteWatchlistUseCase: DeletePortfolioUseCase,
    private val loadValreTraUseCase: LoadValreTraUseCase,
    private val valreTraDataMapper: NewsMapper,
    private val defaultPortfolioRepository: BindingType,
    private val editWatchlistMapper: WatchlistJsonMapper,
    private val analysisWatchlistButtonUseCase: ProWatchlistAnalysisCheck,
    private val sortSettingsRepository: SortSettingsRepository,
    private val analyticsInteractor: WatchlistAnalyticsTracker,
    private val emptyWatchlistStateFactory: PromoStateFactory,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager,
    private val watchlistSocketMapper: InstrumentEventMapper,
    private val footerBannerManager: FooterBannerManager,
    private val watchlistWidgetManager: WidgetRefresher,
) : ViewModel() {

    /**
     * Holds which dialog the screen should show, with DialogState.None meaning no dialog; as a
     * StateFlow, a late collector still sees the current dialog.
     */
    private val connectionStateFlow = MutableStateFlow<DialogState>(DialogState.None)
    val connectionFlow: StateFlow<DialogState> = connectionStateFlow.asStateFlow()
    private val watchlistState = MutableStateFlow<WebPromoState>(WebPromoState.Initial)
    val watchlistStateFlow: StateFlow<WebPromoState> = watchlistState.asStateFlow()
    /**
     * These SharedFlows have no replay or buffer. emit suspends until the current collectors take
     * the event, and an event emitted while nobody collects is dropped.
     */
    private val navigationEvents = MutableSharedFlow<HoldingsNavigationEvent>()
    val navigationFlow: SharedFlow<HoldingsNavigationEvent> = navigationEvents.asSharedFlow()
    /**
     * Carries either the companion's message constants or the termKey from
     * MarketListAction.ShowMessage.
     */
    private val messageEvents = MutableSharedFlow<String>()
    val messageFlow: SharedFlow<String> = messageEvents.asSharedFlow()
    /**
     * Emits true after a non-empty load and false after an empty one; nothing is emitted when the
     * load fails.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()
    val loadingFlow: SharedFlow<Boolean> = loadingEvents.asSharedFlow()

    /**
     * Holds the last position from MarketListAction.Scroll. loadData passes it into the Loaded
     * state and resets it to 0 when the pager is rebuilt, while sortList always passes 0.
     */
    private var selectedSortIndex = 0
    /**
     * News paging data is built at construction and cached in viewModelScope, so repeated
     * collection shares one pager; loadData replaces it only when the instrument ids change.
     */
    private var pagedList = createWatchlistPagingFactory().getPagingData().cachedIn(viewModelScope)
    /**
     * Holds the collector of live quote events, or null when no collector is running.
     */
    private var subscriptionJob: Job? = null
    /**
     * Holds the instruments from the last successful non-empty load and is used to detect a
     * changed instrument set on the next load; it stays empty until then.
     */
    private var quotes = emptyList<InstrumentModel>()

    /**
     * Resets the dialog to None in a launched coroutine; refresh uses it.
     */
    private fun closeOpenDialog() {
        viewModelScope.launch {
            connectionStateFlow.emit(DialogState.None)
        }
    }

    /**
     * Each call creates a new source for this screen's watchlist id; callers wrap getPagingData in
     * cachedIn themselves.
     */
    private fun createWatchlistPagingFactory() = ValreTraSource(navigationData.watchlistId, loadValreTraUseCase, valreTraDataMapper, analyticsInteractor)

    /**
     * Shows Loading while the delete runs. On success it refreshes the widgets for this id and
     * emits Back; on failure it restores the state captured before Loading and emits the failure
     * key. The id comes from the menu action, not from navigationData.
     */
    private fun deleteWatchlist(watchlistId: Long) {
        analyticsInteractor.trackShare()
        viewModelScope.launch {
            val previousState = watchlistState.value
            watchlistState.emit(WebPromoState.Loading)
            val result = deleteWatchlistUseCase.execute(watchlistId)
            when (result) {
                is Result.Success -> {
                    watchlistWidgetManager.refreshByWatchlistId(watchlistId)
                    navigationEvents.emit(HoldingsNavigationEvent.Back)
                }

                is Result.Failure -> {
                    watchlistState.emit(previousState)
                    messageEvents.emit(WATCHLIST_ACTION_FAILED)
                }
            }
        }
    }

    /**
     * Acts only on a Loaded state, so clicks during Loading or in the empty state are dropped. The
     * payload is built from the quotes currently shown, including any live updates already
     * applied.
     */
    private fun editWatchlist() {
        viewModelScope.launch {
            analyticsInteractor.trackRefresh()
            val data = watchlistState.value as? WebPromoState.Loaded

            if (data != null) {
                val dataToEdit = editWatchlistMapper.toWatchlist(navigationData, data.quotes)
                navigationEvents.emit(HoldingsNavigationEvent.EditWatchlist(dataToEdit))
            }
        }
    }

    /**
     * Replaces each instrument whose instrumentId equals the event id with the mapper's updated
     * copy and keeps the others as they are. Example: quotes with ids 1, 2, 3 and an event with id
     * 2 emit a Loaded copy where only the second item changed. Events that arrive while the state
     * is not Loaded are ignored.
     */
    private fun handleSocketEvent(event: QuoteLiveData) {
        viewModelScope.launch {
            val data = watchlistState.value as? WebPromoState.Loaded

            if (data != null) {
                val newList = data.quotes.map { instrument ->
                    if (event.id == instrument.instrumentId) {
                        watchlistSocketMapper.withEvent(instrument, event)
                    } else {
                        instrument
                    }
                }

                watchlistState.emit(data.copy(quotes = newList))
            }
        }
    }

    /**
     * Acts only on a Loaded state and uses that state's watchlistId for both the tracking call and
     * the OpenAnalysis event.
     */
    private fun navigateToAnalysisScreen() {
        viewModelScope.launch {
            val data = watchlistState.value as? WebPromoState.Loaded
            if (data != null) {
                analyticsInteractor.trackWatchlistSelected(data.watchlistId)
                navigationEvents.emit(HoldingsNavigationEvent.OpenAnalysis(data.watchlistId))
            }
        }
    }

    /**
     * Navigation is emitted before tracking, so the analytics call runs only after current
     * collectors have received the event.
     */
    private fun onArticleClick(
        position: Int,
        article: ValreTraModel,
    ) {
        viewModelScope.launch {
            navigationEvents.emit(HoldingsNavigationEvent.OpenArticle(valreTraDataMapper.toArticleNavigation(article)))
            analyticsInteractor.trackArticlePreview(article, position)
        }
    }

    /**
     * Clears the stored default id whichever watchlist is shown, then emits the removed message
     * key.
     */
    private fun removeDefaultWatchlist() {
        viewModelScope.launch {
            analyticsInteractor.trackSearch()
            defaultPortfolioRepository.clearDefaultPortfolioId()
            messageEvents.emit(DEFAULT_WATCHLIST_SUCCESS_REMOVED)
        }
    }

    /**
     * Stores this screen's watchlist id as the default and then emits the success key.
     */
    private fun setAsDefaultWatchlist() {
        viewModelScope.launch {
            analyticsInteractor.trackFilter()
            defaultPortfolioRepository.setDefaultPortfolioId(navigationData.watchlistId)
            messageEvents.emit(DEFAULT_WATCHLIST_SUCCESS)
        }
    }

    /**
     * Reloads the list with the chosen sort key. The key is saved and all widgets are refreshed
     * only after a successful load, so a failed sort leaves both the stored option and the earlier
     * state unchanged. Unlike loadData, it leaves quotes and the live subscription as they are.
     */
    private fun sortList(sortBy: String) {
        viewModelScope.launch {
            val previousState = watchlistState.value
            watchlistState.emit(WebPromoState.Loading)
            analyticsInteractor.trackSortChanged(sortBy)
            val result = loadWatchlistDataUseCase.execute(navigationData.watchlistId, sortBy)

            when (result) {
                is Result.Success -> {
                    sortSettingsRepository.setSortOption(sortBy)
                    watchlistWidgetManager.refreshAll()
                    watchlistState.emit(
                        WebPromoState.Loaded(
                            navigationData.watchlistId,
                            result.value,
                            pagedList,
                            0,
                            analysisWatchlistButtonUseCase.shouldAnalyze(result.value),
                            navigationData.action,
                        )
                    )
                }

                is Result.Failure -> {
                    watchlistState.emit(previousState)
                    messageEvents.emit(WATCHLIST_ACTION_FAILED)
                }
            }
        }
    }

    /**
     * Cancels any earlier collector before starting a new one, so at most one collector job is
     * kept. Example: quotes with ids 5 and 9 request both regular and pre-market subscriptions for
     * [5, 9].
     */
    private fun subscribeToUpdates(quotes: List<InstrumentModel>) {
        val instrumentId = quotes.map(InstrumentModel::instrumentId)

        // Live quote events are applied to the loaded list until unsubscribe() cancels this job.
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            calreTiaDataRepository.flow.collect(::handleSocketEvent)
        }

        // Subscribing runs in its own coroutine, separate from the collector. Within it, regular
        // quotes are requested before pre-market quotes.
        viewModelScope.launch {
            socketSubscriber.subscribeToQuotes(instrumentId)
            socketSubscriber.subscribeToPreMarketQuotes(instrumentId)
        }
    }

    /**
     * Reads the repository on each call, so the result reflects changes made by
     * setAsDefaultWatchlist and removeDefaultWatchlist.
     */
    private fun isDefaultWatchlist(): Boolean {
        return defaultPortfolioRepository.isDefaultPortfolio(navigationData.watchlistId)
    }

    /**
     * Built on demand rather than held in a flow, so callers must call it again to see a changed
     * default status.
     */
    fun buildHeaderState(): MoreMenuModel = MoreMenuModel(
        watchlistId = navigationData.watchlistId,
        isDefaultWatchlist = isDefaultWatchlist(),
    )

    /**
     * Combines the stored sort key with the provider's options; the stored key changes only after
     * a successful sortList.
     */
    fun buildSortOptions(): WatchlistSortModel = WatchlistSortModel(
        sortBy = sortSettingsRepository.get(),
        sortOptions = sortOptionsFactory.sortOptions,
    )

    /**
     * Dispatches menu actions. Delete, edit and sort go to helpers that launch their own
     * coroutines, so this coroutine ends before their work is done. Actions not listed are
     * ignored.
     */
    fun handleObneBex(action: WatchlistMenuAction) {
        viewModelScope.launch {
            when (action) {
                is WatchlistMenuAction.DeleteWatchlistClick -> deleteWatchlist(action.watchlistId)
                is WatchlistMenuAction.RemoveDefaultWatchlistClick -> removeDefaultWatchlist()
                is WatchlistMenuAction.SetAsDefaultWatchlistClick -> setAsDefaultWatchlist()
                is WatchlistMenuAction.DeleteWatchlistMenuClick -> connectionStateFlow.emit(DialogState.DeleteDialog)
                WatchlistMenuAction.ConfirmDeleteClick -> {
                    analyticsInteractor.trackEdit()
                    navigationEvents.emit(HoldingsNavigationEvent.CreateWatchlist)
                }

                WatchlistMenuAction.DismissClick -> connectionStateFlow.emit(DialogState.None)
                is WatchlistMenuAction.EditWatchlistClick -> editWatchlist()
                is WatchlistMenuAction.SortClick -> sortList(action.selectedSort)
                else -> {}
            }
        }
    }

    /**
     * Maps screen events to navigation events or dialog states; events not listed are ignored.
     */
    fun handleDialogAction(action: WatchlistScreenEvent) {
        viewModelScope.launch {
            when (action) {
                WatchlistScreenEvent.BackEvent -> {
                    analyticsInteractor.trackScreenOpened()
                    navigationEvents.emit(HoldingsNavigationEvent.SearchInstrument)
                }

                WatchlistScreenEvent.LoadMoreEvent -> {
                    analyticsInteractor.trackExport()
                    connectionStateFlow.emit(DialogState.MenuDialog)
                }

                WatchlistScreenEvent.RefreshEvent -> {
                    navigationEvents.emit(HoldingsNavigationEvent.Back)
                }

                WatchlistScreenEvent.ScrollToTopEvent -> {
                    connectionStateFlow.emit(DialogState.SortDialog)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles list item actions. Scroll only records the position for the next loadData and emits
     * nothing.
     */
    fun handleStateAction(action: MarketListAction) {
        viewModelScope.launch {
            when (action) {
                MarketListAction.AddSymbolClick -> navigationEvents.emit(HoldingsNavigationEvent.SearchInstrument)
                MarketListAction.CreateHoldingsClick -> navigationEvents.emit(HoldingsNavigationEvent.CreateHoldings)
                MarketListAction.AnalysisClick -> navigateToAnalysisScreen()
                is MarketListAction.NewsClick -> onArticleClick(action.position, action.data)
                is MarketListAction.QuoteClick -> navigationEvents.emit(HoldingsNavigationEvent.OpenInstrument(action.quote.instrumentId))
                is MarketListAction.TickerClick -> navigationEvents.emit(HoldingsNavigationEvent.OpenInstrument(action.ticker.instrumentId))
                is MarketListAction.ShowMessage -> messageEvents.emit(action.termKey)
                is MarketListAction.Scroll -> selectedSortIndex = action.position
                else -> {}
            }
        }
    }

    /**
     * Drops the old live subscription, then shows Loading. A non-empty result becomes Loaded and
     * starts live updates, and an empty list switches to the factory's promo state. A failure
     * emits only the message key and leaves the state at Loading.
     */
    fun loadData() {
        unsubscribe()

        viewModelScope.launch {
            analyticsInteractor.trackWatchlistRemoved(navigationData.watchlistId)
            watchlistState.emit(WebPromoState.Loading)
            val result = loadWatchlistDataUseCase.execute(navigationData.watchlistId, sortSettingsRepository.get())
            when (result) {
                is Result.Success -> {
                    val data = result.value

                    if (data.isNotEmpty()) {
                        analyticsInteractor.trackQuotesUpdated(data, navigationData.watchlistId)
                        // The news pager is rebuilt when the watchlist's instruments have changed.
                        if (quotes.isNotEmpty() && quotes.map(InstrumentModel::instrumentId) != data.map(InstrumentModel::instrumentId)) {
                            // Reached only when an earlier load exists and the id lists differ,
                            // order included. Example: [1, 2] followed by [2, 1] rebuilds the
                            // pager, while the first load keeps the pager built at construction
                            // because quotes is still empty.
                            pagedList = createWatchlistPagingFactory().getPagingData().cachedIn(viewModelScope)
                            selectedSortIndex = 0
                        }
                        watchlistState.emit(
                            WebPromoState.Loaded(
                                navigationData.watchlistId,
                                data,
                                pagedList,
                                selectedSortIndex,
                                analysisWatchlistButtonUseCase.shouldAnalyze(data),
                                navigationData.action,
                            )
                        )
                        // quotes is updated only after the comparison above, so that comparison
                        // always sees the previous load; the subscription then uses the new list.
                        quotes = data
                        subscribeToUpdates(quotes)
                        loadingEvents.emit(true)
                    } else {
                        analyticsInteractor.trackAddToWatchlist()
                        // An empty result neither updates quotes nor subscribes, so the next
                        // non-empty load compares against the last non-empty list.
                        watchlistState.emit(emptyWatchlistStateFactory.promoStateForCard())
                        loadingEvents.emit(false)
                    }
                }

                is Result.Failure -> messageEvents.emit(WATCHLIST_ACTION_FAILED)
            }
        }
    }

    /**
     * Stops live updates and closes any dialog without reloading; a later loadData subscribes
     * again.
     */
    fun refresh() {
        unsubscribe()
        closeOpenDialog()
    }

    /**
     * Starts the load and, without waiting for it, refreshes the footer banner for this
     * watchlist's screen key.
     */
    fun loadAndTrackScreen() {
        loadData()

        footerBannerManager.refreshBanner(screenKey = "wl_details|watchlist:" + navigationData.watchlistId) {
            setScreenPath("Portfolio List->Watchlist->User Specific List")
            setMmt(Companion.MMT)
        }
    }

    /**
     * The collector is cancelled at once, while unsubscribeAll runs in its own coroutine and is
     * not awaited.
     */
    private fun unsubscribe() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        viewModelScope.launch {
            socketSubscriber.unsubscribeAll()
        }
    }

    /**
     * Message keys emitted on messageFlow; MMT is passed to the footer banner setup.
     */
    companion object {
        private const val DEFAULT_WATCHLIST_SUCCESS = "default_portfolio_success"
        private const val DEFAULT_WATCHLIST_SUCCESS_REMOVED = "default_portfolio_removed"
        private const val WATCHLIST_ACTION_FAILED = "portfolio_action_failed_message"
        private const val MMT = 6
    }
}
