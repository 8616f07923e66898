/*
 * Holds the guest watchlist screen state and turns user actions into navigation events. loadData
 * is the main path: it fetches the guest watchlist, publishes a Loaded state, adds up to three
 * articles, and then starts live quote updates. Incoming updates patch the matching quote in the
 * current Loaded state. One-off outputs go through replay-less shared flows, so an emission made
 * while nothing is collecting is dropped. Before each reload, any existing subscription is torn
 * down.
 */
package app.watchlist.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.footer.FooterBannerManager
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.Result
import app.watchlist.news.PromoStateFactory
import app.watchlist.state.GuestWatchlistState
import app.watchlist.update.LoadGuestValreTraUseCase
import app.watchlist.update.LoadGuestWatchlistUseCase
import app.watchlist.update.ProWatchlistAnalysisCheck
import app.watchlist3.InstrumentModel
import holdings.navigation.HoldingsNavigationEvent
import holdings.navigation.MarketListAction
import holdings.navigation.WatchlistScreenEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import market.InstrumentEventMapper
import market.WatchlistJsonMapper
import watchlist.analytics.WatchlistAnalyticsTracker

internal class GuestWatchlistViewModel(
    private val loadGuestWatchlistUseCase: LoadGuestWatchlistUseCase,
    private val loadGuestValreTraUseCase: LoadGuestValreTraUseCase,
    private val editWatchlistMapper: WatchlistJsonMapper,
    private val analysisWatchlistButtonUseCase: ProWatchlistAnalysisCheck,
    private val analyticsInteractor: WatchlistAnalyticsTracker,
    private val emptyWatchlistStateFactory: PromoStateFactory,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager,
    private val watchlistSocketMapper: InstrumentEventMapper,
    private val footerBannerManager: FooterBannerManager,
) : ViewModel() {

    /**
     * Stays Initial until loadData runs. Being a StateFlow, it conflates values and skips emitting
     * a value equal to the current one.
     */
    private val mutableState = MutableStateFlow<GuestWatchlistState>(GuestWatchlistState.Initial)
    val state = mutableState.asStateFlow()

    private val mutableArticles = MutableSharedFlow<String>()
    val articles = mutableArticles.asSharedFlow()

    private val mutableEvents = MutableSharedFlow<HoldingsNavigationEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Emits true only after a non-empty load and false after an empty one. A failed load emits
     * nothing here.
     */
    private val mutableLoading = MutableSharedFlow<Boolean>()
    val loading = mutableLoading.asSharedFlow()

    /**
     * Holds only the collector of buffered quote updates. The socket subscribe calls run in a
     * separate coroutine and are not tracked here.
     */
    private var subscriptionJob: Job? = null

    /**
     * Each action runs in its own viewModelScope coroutine, so a suspending emit never blocks the
     * caller. Actions not matched below are ignored.
     */
    fun handleAction(action: MarketListAction) {
        viewModelScope.launch {
            when (action) {
                is MarketListAction.QuoteClick -> {
                    mutableEvents.emit(HoldingsNavigationEvent.OpenInstrument(action.quote.instrumentId))
                }

                is MarketListAction.AddSymbolClick -> {
                    mutableEvents.emit(HoldingsNavigationEvent.SearchInstrument)
                }

                is MarketListAction.CreateHoldingsClick -> {
                    mutableEvents.emit(HoldingsNavigationEvent.CreateHoldings)
                }

                is MarketListAction.HelpClick -> {
                    // Opens the sign-in dialog with an entry-point key, using the same helper as
                    // SearchClick but a different key.
                    emitAuthEntryPoint("new_portfolio_local")
                }

                is MarketListAction.ReloadClick -> {
                    onGuestArticleClick()
                }

                is MarketListAction.SearchClick -> {
                    emitAuthEntryPoint("sync_portfolio_local")
                }

                is MarketListAction.AnalysisClick -> {
                    navigateToAnalysisScreen()
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same launch pattern as the MarketListAction overload, with each event mapped to
     * its own navigation target.
     */
    fun handleAction(action: WatchlistScreenEvent) {
        viewModelScope.launch {
            when (action) {
                WatchlistScreenEvent.RetryEvent -> {
                    editWatchlist()
                }

                WatchlistScreenEvent.BackEvent -> {
                    analyticsInteractor.trackScreenOpened()
                    mutableEvents.emit(HoldingsNavigationEvent.SearchInstrument)
                }

                WatchlistScreenEvent.RefreshEvent -> {
                    mutableEvents.emit(HoldingsNavigationEvent.Back)
                }

                else -> Unit
            }
        }
    }

    /**
     * Public entry to unsubscribe, so the screen can stop live updates without reloading.
     */
    fun cancelSubscriptions() {
        unsubscribe()
    }

    fun loadData() {
        // Clears any previous collector and socket subscriptions first, so a reload never stacks a
        // second update stream on the old one.
        unsubscribe()
        viewModelScope.launch {
            mutableState.emit(GuestWatchlistState.Loading)

            // The use case result is either Success or Failure, and both are handled below.
            when (val result = loadGuestWatchlistUseCase.execute()) {
                is Result.Success -> {
                    val guestWatchlistModel = result.value
                    analyticsInteractor.trackQuotesLoaded(guestWatchlistModel.quotes)
                    if (guestWatchlistModel.quotes.isNotEmpty()) {
                        mutableState.emit(
                            GuestWatchlistState.Loaded(
                                guestWatchlistModel = guestWatchlistModel,
                                hasAnalysis = analysisWatchlistButtonUseCase.shouldAnalyze(guestWatchlistModel.quotes)
                            )
                        )
                        // This runs after Loaded is emitted because loadGuestArticles only adds
                        // articles when the state is already Loaded.
                        loadGuestArticles()
                        subscribeToUpdates(guestWatchlistModel.quotes)
                        mutableLoading.emit(true)
                    } else {
                        // An empty quote list shows the promo state instead, and no articles or
                        // subscriptions are started.
                        mutableState.emit(emptyWatchlistStateFactory.promoStateForList())
                        mutableLoading.emit(false)
                    }
                }

                is Result.Failure -> {
                    // On failure, only a message key is sent to the articles flow. The state stays
                    // Loading.
                    mutableArticles.emit("portfolio_action_failed_message")
                }
            }
        }
    }

    fun loadDataAndRefreshBanner() {
        // loadData only launches a coroutine, so the banner refresh starts before loading has
        // finished.
        loadData()
        footerBannerManager.refreshBanner(
            screenKey = "guest_watchlist",
            createParameters = {
                setScreenPath("Portfolio List->Local")
                setMmt(6)
            }
        )
    }

    /**
     * Only acts when the state is Loaded. It converts the current model through the mapper and
     * sends the result with the EditWatchlist event. In any other state it records the refresh and
     * does nothing else.
     */
    private fun editWatchlist() {
        viewModelScope.launch {
            analyticsInteractor.trackRefresh()
            val prevState = mutableState.value
            if (prevState is GuestWatchlistState.Loaded) {
                val resData = editWatchlistMapper.toGuestWatchlist(prevState.guestWatchlistModel)
                mutableEvents.emit(HoldingsNavigationEvent.EditWatchlist(resData))
            }
        }
    }

    /**
     * For example, quotes with ids A and B subscribe to both the regular and pre-market streams
     * for [A, B].
     */
    private fun subscribeToUpdates(quotes: List<InstrumentModel>) {
        val ids = quotes.map { it.instrumentId }
        subscriptionJob = viewModelScope.launch {
            calreTiaDataRepository.flow.collect { data -> handleSocketEvent(data) }
        }
        viewModelScope.launch {
            socketSubscriber.subscribeToQuotes(ids)
            socketSubscriber.subscribeToPreMarketQuotes(ids)
        }
    }

    private fun unsubscribe() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        // Cancelling the collector takes effect at once, while the socket unsubscribe runs in its
        // own coroutine.
        viewModelScope.launch { socketSubscriber.unsubscribeAll() }
    }

    /**
     * Each event launches a coroutine that reads the latest state when it runs. Events that arrive
     * while the state is not Loaded are dropped.
     */
    private fun handleSocketEvent(quote: QuoteLiveData) {
        viewModelScope.launch {
            val prevState = mutableState.value
            if (prevState is GuestWatchlistState.Loaded) {
                // Only entries whose id matches are replaced, and every duplicate of that id is
                // updated. For example, with [A, B] and an event for B, the result is [A, mapped
                // B]. An id not in the list leaves the list unchanged.
                val update = prevState.guestWatchlistModel.quotes.map { item ->
                    if (quote.id == item.instrumentId) {
                        watchlistSocketMapper.withEvent(item, quote)
                    } else {
                        item
                    }
                }

                mutableState.emit(
                    prevState.copy(
                        guestWatchlistModel = prevState.guestWatchlistModel.copy(quotes = update)
                    )
                )
            }
        }
    }

    /**
     * The state is captured before the request and then copied with the articles, so the articles
     * are applied only if the state was Loaded at call time.
     */
    private suspend fun loadGuestArticles() {
        val prevState = mutableState.value
        val response = loadGuestValreTraUseCase.execute()
        if (response is Result.Success && prevState is GuestWatchlistState.Loaded) {
            // Keeps at most the first three articles, or fewer if fewer were returned. A failed
            // request leaves the state unchanged.
            val articles = response.value.take(3)
            mutableState.emit(prevState.copy(articles = articles))
        }
    }

    private fun navigateToAnalysisScreen() {
        viewModelScope.launch {
            val prevState = mutableState.value
            if (prevState is GuestWatchlistState.Loaded) {
                // Navigation happens only from a Loaded state, and null is passed as the event
                // argument.
                mutableEvents.emit(HoldingsNavigationEvent.OpenAnalysis(null))
            }
        }
    }

    private fun onGuestArticleClick() {
        viewModelScope.launch {
            // Sends the sign-in screen event with a fixed entry-point key once the analytics call
            // has been made.
            analyticsInteractor.trackRemoveFromWatchlist()
            mutableEvents.emit(
                HoldingsNavigationEvent.OpenSignInScreen(authEntryPoint = "watchlist_news")
            )
        }
    }

    /**
     * Shared by HelpClick and SearchClick, which differ only in the key passed to the sign-in
     * dialog.
     */
    private suspend fun emitAuthEntryPoint(authEntryPoint: String) {
        mutableEvents.emit(HoldingsNavigationEvent.OpenSignInDialog(authEntryPoint))
    }

}
