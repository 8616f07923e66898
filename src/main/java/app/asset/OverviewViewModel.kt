/*
 * Backs an instrument overview screen. loadData clears the screen, loads data through the use
 * case, and emits a loaded state or, on failure, InitialState. A loaded state also subscribes the
 * socket to the first pair's exchange and starts a collector that patches the exchange-open flag.
 * Screen states pass through a shared flow that has no replay, and a LiveData mirror of that flow
 * decides whether a reload is needed. Pro carousel state, recent and viewed instruments and broker
 * analytics are passed to the injected interactors.
 */
package app.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.content.TermResolver
import event.MutableEvent
import app.instrument8.InstrumentType
import app.calretia.LiveSubscriptionManager
import app.obvotia.ExchangeUpdateBuffer
import app.monitoring.Result
import app.overview.blocks.OverviewBlockConfigParser
import app.overview.usecase.LoadOverviewDataUseCase
import app.overview2.EmptyState
import app.overview2.InitialState
import app.overview2.OverviewScreenLoadedState
import app.overview2.ScreenState
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.entities.Screen
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.ui.fragments.valdaTo.Terms
import instrument.holdings2.Instrument
import instrument.tracking.BrokerViewTracker
import instrument.tracking.PrineLorManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class OverviewViewModel(
    private var instrumentId: Long,
    private val overviewAnalyticsInteractor: BrokerViewTracker,
    private val loadOverviewDataUseCase: LoadOverviewDataUseCase,
    private val overviewScreenInteractor: PrineLorManager,
    private val socketSubscriber: LiveSubscriptionManager,
    private val screenLayoutFactory: OverviewBlockConfigParser,
    private val liveExchangeStateRepository: ExchangeUpdateBuffer,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val termProvider: TermResolver,
) : ViewModel() {

    /**
     * Picks which unlock term getProUnlockButtonText resolves.
     */
    enum class UnlockScreenType {
        FINANCIAL_HEALTH,
        FAIR_VALUE,
        PEER_COMPARE
    }

    /**
     * Has no replay or buffer, so emit suspends until active collectors take the value, and values
     * emitted with no collector are dropped.
     */
    private val screenDataFlow = MutableSharedFlow<ScreenState>()
    /**
     * The value is the last state collected while an observer was active; loadData and the live
     * exchange collector both read it.
     */
    private val screenDataState = screenDataFlow.asLiveData()
    private val screenTypeState = MutableEvent<ScreenType>()
    private val proBannerVisible = MutableEvent<Boolean>()
    private val instrumentIdState = MutableEvent<Long>()
    private val prineLorShown = MutableEvent<Boolean>()
    private val prineLorEvents = MutableSharedFlow<Unit>()
    private val chartLoadedEvents = MutableSharedFlow<Unit>()
    private val mergedEvents = merge(prineLorEvents, chartLoadedEvents)
    /**
     * Replay of one keeps the latest trigger, so an observer of proBannerState that attaches later
     * still receives it.
     */
    private val prineLorTrigger = MutableSharedFlow<Unit>(replay = 1)
    private val proBannerState = prineLorTrigger.asLiveData()

    /**
     * Overwritten on each successful load from the first pair attribute; it is null before that.
     */
    private var pairSymbol: String? = null
    private var collectJob: Job? = null
    private var loadJob: Job? = null
    /**
     * Set when a load starts, not when it succeeds; the loaded-state check in loadData still
     * forces a retry after a failure.
     */
    private var loadedInstrumentId: Long? = null

    fun getInstrumentId(): Long = instrumentId
    fun getPairSymbol(): String? = pairSymbol
    fun getCarouselPosition() = overviewScreenInteractor.getLockVariant()

    // Keeps the exchange open flag of the loaded screen in sync with live exchange updates.
    private fun startCollectingLiveExchangeUpdates() =
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Acts only when the mirror holds a loaded state whose first pair has the same
            // exchange id. It changes the first pair's header in place and then emits a copy, so
            // observers receive a new state object around the changed data.
            liveExchangeStateRepository.flow.collect { liveData ->
                (screenDataState.value as? OverviewScreenLoadedState)?.also { currentState ->
                    val exchangeId = currentState.data.pairs_attr?.getOrNull(0)?.exchange_ID
                    if (liveData.exchangeId == exchangeId) {
                        currentState.data.pairs_data[0].info_header.exchange_is_open = liveData.isOpen
                        screenDataFlow.emit(currentState.copy(data = currentState.data))
                    }
                }
            }
        }

    /**
     * pairSymbol is assigned before the emit, so getPairSymbol already returns the new symbol when
     * the loaded state reaches observers. A response with no pair attributes or no exchange id
     * loads without a socket subscription.
     */
    private suspend fun handleResponseData(screenData: Screen) {
        pairSymbol = screenData.pairs_attr?.getOrNull(0)?.pair_symbol
        screenDataFlow.emit(
            OverviewScreenLoadedState(
                data = screenData,
                screenBlocksMap = screenLayoutFactory.getBlockIdMap()
            )
        )
        screenData.pairs_attr?.getOrNull(0)?.exchange_ID?.let { exchangeId ->
            socketSubscriber.subscribeToExchanges(listOf(exchangeId))
        }
    }

    fun observeProUnlocked() = overviewScreenInteractor.observeProStatus()

    fun isProUser() = overviewScreenInteractor.isProUser
    fun getScreenDataState(): LiveData<ScreenState> = screenDataState

    fun loadData(
        instrumentId: Long,
        pairSymbol: String?,
        forceReload: Boolean
    ) {
        // Reads the LiveData mirror, which only holds states collected while it had an active
        // observer. If it was never observed, the value is null and the load runs again. The
        // instrument page keeps this view model when it switches to a sibling: a state loaded for
        // another instrument is loaded again.
        if (screenDataState.value !is OverviewScreenLoadedState || forceReload || instrumentId != loadedInstrumentId) {
            // The instrumentId parameter shadows the property, so getInstrumentId keeps its value;
            // only setInstrumentId changes it.
            loadedInstrumentId = instrumentId
            // Cancelling both jobs stops an earlier load from emitting after this one. It also
            // stops the old collector from patching a state that is about to be replaced.
            collectJob?.cancel()
            loadJob?.cancel()
            loadJob = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
                // Observers see the screen cleared while the use case runs.
                screenDataFlow.emit(EmptyState)
                when (val result = loadOverviewDataUseCase.execute(
                    instrumentId, pairSymbol, overviewScreenInteractor.shouldShowProArticles()
                )) {
                    is Result.Success -> {
                        handleResponseData(result.value)
                        // Live updates start only after a successful load has been emitted, so the
                        // collector always finds a loaded state to patch.
                        collectJob = startCollectingLiveExchangeUpdates()
                    }
                    is Result.Failure -> screenDataFlow.emit(InitialState)
                }
            }
        }
    }

    fun onChartLoaded() {
        viewModelScope.launch { chartLoadedEvents.emit(Unit) }
    }

    fun onInstrumentSearched(instrumentId: Long) {
        viewModelScope.launch { overviewScreenInteractor.addRecentInstrument(instrumentId) }
    }

    fun onInstrumentViewed(instrumentId: Long) {
        viewModelScope.launch { overviewScreenInteractor.addViewedInstrument(instrumentId) }
    }

    /**
     * isProRestricted is read again at each step, after setCarouselExpanded has run, so the shown
     * flag and the counter reset follow whatever that call changed.
     */
    fun toggleProBannerState() {
        overviewScreenInteractor.setCarouselExpanded(!isProRestricted())
        prineLorShown.value = isProRestricted()
        if (!isProRestricted()) {
            overviewScreenInteractor.resetAutoExpandCounter()
        }
    }

    fun onPrineLorShown() {
        viewModelScope.launch { prineLorEvents.emit(Unit) }
    }

    /**
     * Returns whether the trigger was accepted without suspending.
     */
    fun tryShowPrineLor() = prineLorTrigger.tryEmit(Unit)

    fun onBrokersChanged(brokerIds: List<String>) =
        overviewAnalyticsInteractor.setIds(brokerIds)

    fun setInstrumentId(instrumentId: Long) {
        this.instrumentId = instrumentId
    }

    fun isDataReady() = overviewScreenInteractor.shouldShowCarousel()

    fun getPrineLorShownState() = prineLorShown
    fun getPrineLorEventFlow() = proBannerState
    /**
     * Each call wraps the merged flow in a new LiveData, which emits when either the prine-lor or
     * the chart-loaded flow emits.
     */
    fun getPrineLorShownFlow() = mergedEvents.asLiveData()

    fun isInstrumentTypeSupported(instrumentType: InstrumentType?): Boolean {
        // Hidden ads make every type unsupported; otherwise the result is membership in
        // assetTypes.
        return when {
            overviewScreenInteractor.areAdsHidden() -> false
            else -> instrumentType in assetTypes
        }
    }

    fun onQuoteBrokerClicked(quoteComponent: Instrument, brokerId: Int) =
        overviewAnalyticsInteractor.trackBrokerClick(quoteComponent, brokerId)

    /**
     * A click uses the once-only view tracking, while onQuoteViewed uses the plain view tracking.
     */
    fun onQuoteClicked(quoteComponent: Instrument) =
        overviewAnalyticsInteractor.trackBrokerViewOnce(quoteComponent)

    fun onQuoteViewed(quoteComponent: Instrument) =
        overviewAnalyticsInteractor.trackBrokerView(quoteComponent)

    fun getScreenTypeState(): LiveData<ScreenType> = screenTypeState

    fun getProBannerVisibilityState(): LiveData<Boolean> = proBannerVisible

    fun getInstrumentIdState(): LiveData<Long> = instrumentIdState

    fun isProRestricted() = overviewScreenInteractor.shouldAutoExpandCarousel()

    /**
     * Each branch replaces %symbol% with the pair symbol, or with an empty string before any load.
     * A term "Unlock %symbol%" gives "Unlock AAPL" for symbol AAPL, or "Unlock " before a load.
     */
    fun getProUnlockButtonText(screenType: UnlockScreenType): String {
        return when (screenType) {
            UnlockScreenType.FINANCIAL_HEALTH -> termProvider.resolve(Terms.finHealthUnlockBtnText)
                .replace("%symbol%", pairSymbol.orEmpty())
            UnlockScreenType.FAIR_VALUE -> termProvider.resolve(Terms.fairValueUnlockBtnText)
                .replace("%symbol%", pairSymbol.orEmpty())
            UnlockScreenType.PEER_COMPARE -> termProvider.resolve(Terms.galvaLixUnlockBtnText)
                .replace("%symbol%", pairSymbol.orEmpty())
        }
    }
}
