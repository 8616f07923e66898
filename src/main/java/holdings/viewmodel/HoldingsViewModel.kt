/*
 * Drives one portfolio's holdings screen from a single ScreenState flow. loadData fetches the
 * positions for the current view option and summary switch, and on success starts the live-quote
 * collection and the first article page from that result. The screen's calls come in through the
 * handle and apply methods. These change the state through updateLoaded, emit snackbar texts, or
 * emit OpenAction events for the screen to carry out. The coroutines run on the main dispatcher
 * inside viewModelScope, so they end when the view model is cleared. loadJob, articlesJob and
 * subscriptionJob each keep the latest job of their kind so it can be cancelled.
 */
package holdings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calretia.LiveSubscriptionManager
import app.daily.ActiveType
import app.footer.FooterBannerManager
import app.holdings.DeletePortfolioUseCase
import app.holdings.DeletePositionUseCase
import app.holdings.HoldingsItemEventMapper
import app.holdings.LoadHoldingsDataUseCase
import app.holdings.UpdateHoldingsCurrencyUseCase
import app.livedata.QuoteLiveData
import app.monitoring.Result
import app.obvotia.QuoteUpdateBuffer
import app.portfolio.model.PositionStatus
import app.portfolio.request.toRequest
import app.portfolio.state.DialogState
import app.portfolio.state.ScreenState
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import common.experiments.StringResourceProvider
import core.strategy.OpenAction
import core.strategy.PortfolioEvent
import core.strategy.PositionAction
import core.strategy.Source
import core.strategy.ToggleAction
import errors.ExceptionClassifier
import app.util3.CoroutineDispatchers
import holdings.interactor.HoldingsArticlesDataInteractor
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import localization.Localizer
import model.HoldingsItemModel
import portfolio.BindingType
import portfolio.analytics2.PortfolioAnalyticsTracker

/**
 * Holdings of one portfolio: loads the positions and the portfolio's news, keeps the positions'
 * extended-hours quotes live, and handles the top bar menu, the list and the dialogs.
 */
internal class HoldingsViewModel(
    private val portfolioId: Long,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val loadHoldingsDataUseCase: LoadHoldingsDataUseCase,
    private val socketSubscriber: LiveSubscriptionManager,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val articlesDataInteractor: HoldingsArticlesDataInteractor,
    private val itemEventMapper: HoldingsItemEventMapper,
    private val updateHoldingsCurrencyUseCase: UpdateHoldingsCurrencyUseCase,
    private val bindingType: BindingType,
    private val stringResourceProvider: StringResourceProvider,
    private val deletePortfolioUseCase: DeletePortfolioUseCase,
    private val deletePositionUseCase: DeletePositionUseCase,
    private val analyticsTracker: PortfolioAnalyticsTracker,
    private val footerBannerManager: FooterBannerManager,
    private val localizer: Localizer,
    private val exceptionClassifier: ExceptionClassifier,
) : ViewModel() {

    /**
     * Starts at Loading, and loadData moves it to Loaded or Error. StateFlow skips a value equal
     * to the current one, so a quote event that changes nothing in any item emits nothing.
     */
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * Has no replay and no buffer. While the screen collects, emit waits until it has received the
     * text. A text emitted while nothing collects is dropped, not shown later.
     */
    private val snackbarEvents = MutableSharedFlow<String>()
    val snackbarFlow: SharedFlow<String> = snackbarEvents.asSharedFlow()

    /**
     * Delivers like snackbarEvents: a navigation emitted while the screen is not collecting is
     * lost.
     */
    private val navigationEvents = MutableSharedFlow<OpenAction>()
    val navigationFlow: SharedFlow<OpenAction> = navigationEvents.asSharedFlow()

    /**
     * The positions shown: summary, open or closed. Kept across reloads.
     */
    var viewOption: PositionStatus = PositionStatus.OPEN
        private set

    /**
     * The summary switch value sent with every holdings load. Only handleSummaryAction changes it,
     * and it then reloads.
     */
    private var switchType: ActiveType = ActiveType.DAILY
    private var subscriptionJob: Job? = null
    private var articlesJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Null for any state other than Loaded, such as Loading or Error.
     */
    private fun loadedState(): ScreenState.Loaded? = mutableState.value as? ScreenState.Loaded

    /**
     * Every partial change goes through here, so a late callback (a quote, an article page, a
     * dialog close) leaves a Loading or Error screen as it is instead of making it Loaded.
     */
    private fun updateLoaded(block: (ScreenState.Loaded) -> ScreenState.Loaded) {
        loadedState()?.let { mutableState.value = block(it) }
    }

    /**
     * Looks the key up as a string resource and emits the resulting text.
     */
    private suspend fun showMessage(key: String) {
        snackbarEvents.emit(stringResourceProvider.getStringByKey(key))
    }

    /**
     * Keeps the current list on screen (refreshing) when there is one; shows the error screen only
     * when nothing was loaded yet.
     */
    fun loadData() {
        // Only the latest load may write the state. An older load still waiting on the use case is
        // cancelled and never applies its result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // This snapshot, taken before the call, decides between refreshing in place and full
            // Loading. On failure it is the state put back.
            val loaded = loadedState()
            if (loaded != null) {
                mutableState.value = loaded.copy(isRefreshing = true)
            } else {
                mutableState.value = ScreenState.Loading
            }
            // Reads viewOption and switchType when the coroutine runs, so callers assign them
            // before calling loadData.
            when (val result = loadHoldingsDataUseCase.execute(portfolioId, viewOption, switchType)) {
                is Result.Success -> {
                    val data = result.value
                    // Read again after the call instead of reusing loaded, so a dialog opened or
                    // articles loaded meanwhile are kept. On a first load current is null, so
                    // articles start empty and no dialog shows.
                    val current = loadedState()
                    // The menu is rebuilt closed and the default flag is read again from
                    // bindingType, so a reload closes any open menu.
                    mutableState.value = ScreenState.Loaded(
                        portfolioId = portfolioId,
                        data = data,
                        articles = current?.articles ?: kotlinx.collections.immutable.persistentListOf(),
                        menuState = ScreenState.Loaded.MenuState(
                            isDefaultPortfolio = bindingType.isDefaultPortfolio(portfolioId),
                            isMenuVisible = false,
                        ),
                        dialogState = current?.dialogState ?: DialogState.Hidden,
                    )
                    // Tracking, resubscribing and reloading articles happen only on success. A
                    // failed refresh keeps the earlier subscription and articles.
                    analyticsTracker.trackHoldingsView(viewOption, data.items.map { it.instrumentTitle })
                    subscribeToUpdates(data.items)
                    // The old articles stay on screen until loadInitial returns for the current
                    // view option.
                    loadArticles()
                }

                is Result.Failure -> {
                    // With a list already shown, the failure becomes a snackbar over the pre-call
                    // snapshot with the refresh flag off. Changes made to the state during the
                    // call are replaced by that snapshot. With nothing shown, the Error screen
                    // gets the classified exception.
                    if (loaded != null) {
                        mutableState.value = loaded.copy(isRefreshing = false)
                        showMessage(ACTION_FAILED)
                    } else {
                        mutableState.value = ScreenState.Error(exceptionClassifier.classify(result.error))
                    }
                }
            }
        }
    }

    private fun loadArticles() {
        // A new initial load replaces any article job still running, including a next-page load
        // built on the old list.
        articlesJob?.cancel()
        articlesJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val articles = articlesDataInteractor.loadInitial(portfolioId, viewOption)
            // Also clears the paging flag, because cancelling a page load above leaves that flag
            // set.
            updateLoaded { it.copy(articles = articles, isArticlePageLoading = false) }
        }
    }

    private fun loadMoreArticles() {
        // Paging is skipped before the first load, while a page loads, and while the initial
        // article job is active, because both share articlesJob. Repeated scroll events therefore
        // start at most one request.
        val loaded = loadedState() ?: return
        if (loaded.isArticlePageLoading || articlesJob?.isActive == true) return
        // The flag is set before the coroutine starts, so a second call right after already
        // returns at the check above.
        mutableState.value = loaded.copy(isArticlePageLoading = true)
        articlesJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // loaded.articles is the list as of this call, and whatever list the interactor
            // returns replaces the articles in state.
            val articles = articlesDataInteractor.load(portfolioId, viewOption, loaded.articles)
            updateLoaded { it.copy(articles = articles, isArticlePageLoading = false) }
        }
    }

    /**
     * Live quotes update the extended-hours line of the positions they belong to.
     */
    private fun subscribeToUpdates(items: List<HoldingsItemModel>) {
        // Drops the previous collector and subscriptions first, so a reload or restart does not
        // leave two collectors updating the same rows.
        unsubscribe()
        // Several positions of one instrument share its id, and distinct sends it once. For rows
        // with ids 5, 5 and 9 the subscription gets [5, 9], and an event for 5 updates both rows.
        val ids = items.map(HoldingsItemModel::instrumentId).distinct()
        // With no positions the method ends after unsubscribing, leaving no collector and no
        // subscription.
        if (ids.isEmpty()) return
        subscriptionJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            calreTiaDataRepository.flow.collect(::handleSocketEvent)
        }
        socketSubscriber.subscribeToQuotes(ids)
    }

    /**
     * Events whose id matches no row change nothing, and outside Loaded an event is ignored. The
     * mapper decides which fields of a matching row change.
     */
    private fun handleSocketEvent(event: QuoteLiveData) {
        updateLoaded { loaded ->
            val items = loaded.data.items.map { item ->
                if (item.instrumentId == event.id) itemEventMapper.applyEvent(item, event) else item
            }
            loaded.copy(data = loaded.data.copy(items = items.toImmutableList()))
        }
    }

    /**
     * Shared by each resubscribe, release and onCleared.
     */
    private fun unsubscribe() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        socketSubscriber.unsubscribeAll()
    }

    /**
     * Resubscribes to the rows already shown, for a screen that comes back after release. Before a
     * load has succeeded, subscribing is left to loadData.
     */
    fun onScreenStarted() {
        loadedState()?.let { subscribeToUpdates(it.data.items) }
        // The banner key carries the portfolio id: portfolio 42 gives
        // "portfolio_holdings|portfolio:42".
        footerBannerManager.refreshBanner(screenKey = "portfolio_holdings|portfolio:$portfolioId") {
            setScreenPath("Portfolio List->Holdings")
            setMmt(MMT)
        }
    }

    /**
     * Counterpart of onScreenStarted. It stops quote updates but keeps the loaded state for the
     * next start.
     */
    fun release() {
        unsubscribe()
    }

    /**
     * The search screen hands back the chosen instrument; its add-position form opens in this
     * portfolio.
     */
    fun openAddPosition(instrumentId: Long) {
        // Launched because emit suspends while the screen takes the event.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            navigationEvents.emit(OpenAction.OpenAddPosition(portfolioId, instrumentId))
        }
    }

    fun closeDialogs() {
        updateLoaded { it.copy(dialogState = DialogState.Hidden) }
    }

    /**
     * Opening a dialog also closes the top bar menu, so the menu does not stay open behind it.
     */
    private fun showDialog(dialogState: DialogState) {
        updateLoaded {
            it.copy(dialogState = dialogState, menuState = it.menuState.copy(isMenuVisible = false))
        }
    }

    /**
     * Runs in a coroutine because several branches emit. Branches that only change state do
     * nothing outside Loaded.
     */
    fun handleAppBarAction(action: Source) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                // sort
                Source.NetworkSource -> showDialog(DialogState.AddPositionDialog)
                // add: search an instrument, then openAddPosition
                Source.DefaultSource -> navigationEvents.emit(OpenAction.OpenNewsList)
                // more
                Source.DiskSource -> {
                    analyticsTracker.trackTopBarMenuTapped()
                    updateLoaded { it.copy(menuState = it.menuState.copy(isMenuVisible = true)) }
                }
                Source.CachedSource -> updateLoaded { it.copy(menuState = it.menuState.copy(isMenuVisible = false)) }
                // change currency
                Source.FallbackSource -> showDialog(DialogState.NoDialog)
                // set as default portfolio
                Source.RemoteSource -> {
                    // When this portfolio is already the default, there is no tracking and no
                    // message, but the menu still closes and the flag is set.
                    if (!bindingType.isDefaultPortfolio(portfolioId)) {
                        analyticsTracker.trackSetDefaultPortfolio()
                        bindingType.setDefaultPortfolioId(portfolioId)
                        showMessage(DEFAULT_PORTFOLIO_SUCCESS)
                    }
                    updateLoaded {
                        it.copy(menuState = it.menuState.copy(isDefaultPortfolio = true, isMenuVisible = false))
                    }
                }
                // create portfolio
                Source.MemorySource -> {
                    analyticsTracker.trackCreateNewPortfolio()
                    // The menu closes before the emit, which may wait for the screen to collect.
                    updateLoaded { it.copy(menuState = it.menuState.copy(isMenuVisible = false)) }
                    navigationEvents.emit(OpenAction.OpenWatchlistList)
                }
                // delete portfolio: asks first
                Source.LocalSource -> showDialog(DialogState.Dismissed)
            }
        }
    }

    /**
     * Not launched, because loadData starts its own coroutine. Choosing the switch already
     * selected does nothing, which avoids a reload and a duplicate tracking event.
     */
    fun handleSummaryAction(action: ToggleAction) {
        when (action) {
            ToggleAction.ToggleNone -> showDialog(DialogState.ArticleDialog)
            is ToggleAction.ToggleSwitch -> {
                if (action.type != switchType) {
                    // Assigned before loadData, which reads it for the request.
                    switchType = action.type
                    analyticsTracker.trackSwitchTab(action.type)
                    loadData()
                }
            }
        }
    }

    fun handleContentAction(event: PortfolioEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (event) {
                // Reloads everything. A list already shown stays visible while refreshing.
                PortfolioEvent.DismissEvent -> loadData()
                PortfolioEvent.LoadMoreEvent -> loadMoreArticles()
                is PortfolioEvent.OpenInstrumentEvent -> {
                    analyticsTracker.trackTickerTapped()
                    navigationEvents.emit(OpenAction.OpenInstrument(event.instrumentId))
                }
                is PortfolioEvent.OpenPositionEvent -> {
                    analyticsTracker.trackHoldingsPositionTapped()
                    // The request pairs the tapped item with this portfolio and the current view
                    // option.
                    navigationEvents.emit(OpenAction.OpenPosition(event.item.toRequest(portfolioId, viewOption)))
                }
                is PortfolioEvent.OpenPositionDialogEvent -> {
                    // Rows that do not allow a long click get no options dialog.
                    if (event.item.isLongClickAvailable) {
                        showDialog(DialogState.PositionOptionsDialog(event.item))
                    }
                }
                is PortfolioEvent.OpenArticleEvent -> navigationEvents.emit(
                    OpenAction.OpenArticle(
                        NewsArticleNavigationDataModel(
                            articleId = event.article.id,
                            title = event.article.title,
                            source = event.article.source,
                        )
                    )
                )
            }
        }
    }

    fun handlePositionDialogAction(action: PositionAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (action) {
                is PositionAction.ClosePosition -> {
                    // Closing first means the dialog is gone when the user comes back from the
                    // opened screen.
                    closeDialogs()
                    navigationEvents.emit(OpenAction.OpenClosePosition(action.item.toRequest(portfolioId, viewOption)))
                }
                is PositionAction.InstrumentDetails -> {
                    closeDialogs()
                    navigationEvents.emit(OpenAction.OpenInstrument(action.item.instrumentId))
                }
                is PositionAction.DeletePosition -> showDialog(DialogState.DeletePositionConfirmationDialog(action.item))
            }
        }
    }

    fun applyViewOptionSelection(selected: PositionStatus) {
        // Dialogs close even when the same option is chosen again; only a different option tracks
        // and reloads.
        closeDialogs()
        if (selected != viewOption) {
            // Assigned before loadData, which uses viewOption for both the holdings request and
            // the articles.
            viewOption = selected
            analyticsTracker.trackViewOptionTapped(selected)
            loadData()
        }
    }

    fun applyCurrency(currency: String) {
        closeDialogs()
        analyticsTracker.trackChangeCurrency()
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // On success the screen loads its data again after the change. On failure the list
            // stays as it was and a snackbar appears.
            when (updateHoldingsCurrencyUseCase.execute(portfolioId, viewOption.value, currency)) {
                is Result.Success -> loadData()
                is Result.Failure -> showMessage(ACTION_FAILED)
            }
        }
    }

    fun deletePortfolio() {
        closeDialogs()
        analyticsTracker.trackDeletePortfolio()
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (deletePortfolioUseCase.deletePortfolio(portfolioId)) {
                is Result.Success -> {
                    // The stored default id is cleared only when it pointed at the deleted
                    // portfolio, and that happens before navigating to the portfolio list.
                    if (bindingType.isDefaultPortfolio(portfolioId)) bindingType.clearDefaultPortfolioId()
                    navigationEvents.emit(OpenAction.OpenPortfolioList)
                }
                is Result.Failure -> showMessage(ACTION_FAILED)
            }
        }
    }

    fun deletePosition(item: HoldingsItemModel) {
        closeDialogs()
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // A position without legacy data sends null for leverage, type, point value and row
            // id.
            val legacy = item.legacy
            val result = deletePositionUseCase.execute(
                portfolioId = portfolioId,
                positionType = viewOption.value,
                instrumentId = item.instrumentId,
                leverage = legacy?.leverage,
                type = legacy?.type,
                pointValue = legacy?.pointValue,
                rowId = legacy?.rowId,
            )
            // Success reloads the list; failure leaves it unchanged and shows the ACTION_FAILED
            // text.
            when (result) {
                is Result.Success -> loadData()
                is Result.Failure -> showMessage(ACTION_FAILED)
            }
        }
    }

    /**
     * The collector job ends with viewModelScope anyway, but the socket subscriptions are held by
     * socketSubscriber outside that scope, so they are dropped here.
     */
    override fun onCleared() {
        unsubscribe()
        super.onCleared()
    }

    private companion object {
        /**
         * Keys looked up through stringResourceProvider, not display text. MMT is passed to the
         * banner unchanged.
         */
        const val ACTION_FAILED = "portfolio_action_failed_message"
        const val DEFAULT_PORTFOLIO_SUCCESS = "default_portfolio_success"
        const val MMT = 6
    }
}
