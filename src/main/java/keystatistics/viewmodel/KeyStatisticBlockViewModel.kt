/*
 * Backs a key statistics block, loading an instrument's statistic items and then keeping them
 * current from live quotes. loadData checks the instrument info and fetches the items. It then
 * either publishes Loading followed by Loaded, or sends OpenOldKeyStatistics through the
 * navigation channel. Once Loaded, a collector on the quote buffer rewrites the shared items list
 * and re-emits a filtered copy. UI events enter through handleAction and either change the Loaded
 * state or send one-shot navigation actions.
 */
package keystatistics.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.keystats.KeyStatsAnalytics
import app.keystatistics.model.InstrumentAction
import app.keystatistics.model.InstrumentListState
import app.keystatistics.model.KeyStatisticAction
import app.keystatistics.model.KeyStatisticInstrumentInfoModel
import app.keystatistics.model.KeyStatisticItemModel
import app.keystatistics.model.NavigationAction
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import keystatistics.data.KeyStatisticsConfigLoader
import keystatistics.usecase.EditButtonKeyProvider
import keystatistics.usecase.GetInstrumentInfoUseCase
import keystatistics.usecase.LoadDataUseCase
import keystatistics.usecase.QuoteItemsFormatter
import keystatistics4.KeyStatisticsHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class KeyStatisticBlockViewModel(
    private val loadDataUseCase: LoadDataUseCase,
    private val contextProvider: CoroutineDispatchers,
    private val remoteConfigProvider: KeyStatisticsConfigLoader,
    private val socketSubscriber: LiveSubscriptionManager,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val keyStatisticBlockInteractor: KeyStatisticsHelper,
    private val updateLiveItemsUseCase: QuoteItemsFormatter,
    private val keyStatisticsAnalytics: KeyStatsAnalytics,
    private val getInstrumentInfoUseCase: GetInstrumentInfoUseCase,
    private val getEditButtonTextUseCase: EditButtonKeyProvider,
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
) : ViewModel() {

    /**
     * Cancelled at the start of every loadData and only reassigned after a successful load, so a
     * failed reload leaves no collector running.
     */
    private var liveUpdatesJob: Job? = null

    /**
     * Starts as Loading; every later UI change except a reload only takes effect once the state is
     * Loaded.
     */
    private val mutableState = MutableStateFlow<InstrumentListState>(InstrumentListState.Loading)
    val state: StateFlow<InstrumentListState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel, so each send suspends until a collector of actions receives it, and
     * each action reaches just one collector.
     */
    private val actionChannel = Channel<NavigationAction>()
    val actions: Flow<NavigationAction> = actionChannel.receiveAsFlow()

    /**
     * The full, unfiltered list. It is mutated in place by both the load and the live-update
     * collector, while the state only ever holds a filtered view of it.
     */
    private val items = arrayListOf<KeyStatisticItemModel>()
    /**
     * Stays -1 until loadData is first called, so analytics sent before then carry -1.
     */
    private var instrumentId: Long = -1


    private fun setSheetVisible(isVisible: Boolean) {
        refreshLoadedState {
            copy(isTooltipVisible = isVisible)
        }
    }

    private fun hideSheet() {
        refreshLoadedState {
            copy(detailsUrl = null)
        }
    }

    /**
     * Only "key_stat_edit_settings" is recognised; any other deep link action is ignored.
     */
    private fun handleDeepLinkAction(deepLinkAction: String) {
        when (deepLinkAction) {
            "key_stat_edit_settings" -> handleAction(InstrumentAction.OpenSettings)
        }
    }

    /**
     * Ordering matters here: items are replaced before the Loaded emit, and live updates start
     * only after it, so the collector finds a Loaded state. The deep link action runs last, so
     * OpenSettings can modify that state.
     */
    private suspend fun handleLoadedList(
        loadedItems: List<KeyStatisticItemModel>,
        instrumentInfo: KeyStatisticInstrumentInfoModel,
        deepLinkAction: String?,
    ) {
        socketSubscriber.subscribeToQuotes(listOf(instrumentId))

        items.clear()
        items.addAll(loadedItems)
        // The "show more" button only makes sense when there are more items than the collapsed list shows
        val isExpandable = items.size > remoteConfigProvider.config.visibleMetricsCount
        // The first Loaded state is always collapsed.
        val data = keyStatisticBlockInteractor.filterItems(items, isListExpanded = false)

        val financialDataButtonVisible = instrumentInfo.isFinancialDataButtonVisible
        val editButtonTextLabel = getEditButtonTextUseCase.resolveEditButtonKey()

        mutableState.emit(
            InstrumentListState.Loaded(
                items = data,
                instrumentInfo = instrumentInfo,
                editButtonText = editButtonTextLabel,
                isShowMoreButtonVisible = isExpandable,
                isFinancialDataButtonVisible = financialDataButtonVisible,
            )
        )

        // Fires once per successful load when any loaded item is pro.
        if (loadedItems.any { it.isPro }) {
            keyStatisticsAnalytics.trackValdaToHookImpression(instrumentId = instrumentInfo.instrumentId)
        }

        liveUpdatesJob = startCollectingLiveUpdates()

        if (deepLinkAction != null) {
            handleDeepLinkAction(deepLinkAction)
        }
    }

    private fun handleOpenFinancialData() {
        // Launched because openScreen suspends on the rendezvous channel.
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            openScreen(InstrumentTab.FINANCIALS.screenId)
        }
    }

    private fun handleOpenItemAction(action: InstrumentAction.OpenItem) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            when (val type = action.itemActionType) {
                is KeyStatisticAction.Deeplink -> openScreen(type.screenId)
                // Tracks two analytics events before sending the user to the pro landing screen.
                KeyStatisticAction.UnlockPro -> {
                    keyStatisticsAnalytics.trackValdaToHookClicked(instrumentId)
                    keyStatisticsAnalytics.trackProKeyStatsFieldTap()
                    actionChannel.send(NavigationAction.OpenProLanding)
                }

                is KeyStatisticAction.WebView -> {
                    // Web view values need a signed-in user; otherwise the user is sent to sign-in
                    // and no URL is opened.
                    if (keyStatisticBlockInteractor.isLoggedIn()) {
                        keyStatisticsAnalytics.trackKeyStatsValueClicked()
                        openDeepLink(type.link)
                    } else {
                        sendNavigationAction(NavigationAction.OpenSignIn)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Always sends OpenScreen first. If the block is Loaded and the factory returns a link, it
     * then also sends OpenDeepLink, so a collector may receive both.
     */
    private suspend fun openScreen(screenId: Int) {
        actionChannel.send(NavigationAction.OpenScreen(screenId))

        val state = this.state.value
        if (state is InstrumentListState.Loaded) {
            val deepLink = deepLinkFactory.getScreenDeepLink(
                instrumentId = state.instrumentInfo.instrumentId,
                screenId = screenId,
            ) ?: return
            actionChannel.send(NavigationAction.OpenDeepLink(deepLink))
        }
    }

    /**
     * Setting detailsUrl opens the web view dialog state, and hideSheet clears it back to null.
     */
    private fun openDeepLink(url: String) {
        refreshLoadedState {
            copy(detailsUrl = keyStatisticBlockInteractor.buildUrl(url))
        }
    }

    // Applies the transform only when the block is already loaded
    private fun refreshLoadedState(transform: InstrumentListState.Loaded.() -> InstrumentListState.Loaded) {
        // The state is read inside the coroutine, so the transform applies to whatever state
        // exists when it runs. A change requested while Loading, for example during a reload, is
        // dropped.
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            val loadedState = state.value as? InstrumentListState.Loaded
            if (loadedState != null) {
                mutableState.emit(
                    transform.invoke(loadedState)
                )
            }
        }
    }

    private fun sendNavigationAction(action: NavigationAction) {
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            actionChannel.send(action)
        }
    }

    private fun startCollectingLiveUpdates(): Job {
        // Collection runs on the main dispatcher for as long as the returned job lives. loadData
        // cancels it before a reload.
        return viewModelScope.launch(contextProvider.mainDispatcher) {
            calreTiaDataRepository.flow.collect(LiveUpdatesCollector())
        }
    }

    /**
     * Flips isListExpanded and refilters from the full items list, not from the currently shown
     * subset.
     */
    private fun toggleSortOrder() {
        refreshLoadedState {
            // For example, a collapsed list becomes expanded, and filterItems receives true along
            // with every stored item.
            val isExpanded = !isListExpanded
            copy(
                items = keyStatisticBlockInteractor.filterItems(
                    allItems = this@KeyStatisticBlockViewModel.items,
                    isListExpanded = isExpanded
                ),
                isListExpanded = isExpanded
            )
        }
    }

    private fun setPanelOpen(isOpen: Boolean) {
        refreshLoadedState {
            copy(isSettingsOpen = isOpen)
        }
    }

    fun handleAction(action: InstrumentAction) {
        when (action) {
            is InstrumentAction.ShowMoreOrLess -> toggleSortOrder()
            is InstrumentAction.OpenFinancialData -> handleOpenFinancialData()
            is InstrumentAction.OpenSettings -> {
                // The click is tracked before the login check, so it is recorded for signed-out
                // users too.
                keyStatisticsAnalytics.trackKeyStatsEditButtonClicked(instrumentId)
                if (keyStatisticBlockInteractor.isLoggedIn()) {
                    setPanelOpen(true)
                    keyStatisticsAnalytics.trackKeyStatsEditPopupLoaded(instrumentId)
                } else {
                    sendNavigationAction(NavigationAction.OpenSignIn)
                }
            }

            is InstrumentAction.CloseSettings -> {
                setPanelOpen(false)
                // A reload uses the instrument id of the Loaded state. If the block is not Loaded,
                // saved changes are tracked but nothing is reloaded.
                if (action.shouldRefresh) {
                    keyStatisticsAnalytics.trackKeyStatsChangesSaved(instrumentId)

                    val loadedState = state.value as? InstrumentListState.Loaded
                    if (loadedState != null) {
                        loadData(loadedState.instrumentInfo.instrumentId)
                    }
                }
            }

            is InstrumentAction.OpenItem -> handleOpenItemAction(action)
            is InstrumentAction.OpenTooltip -> setSheetVisible(true)
            is InstrumentAction.CloseTooltip -> setSheetVisible(false)
            is InstrumentAction.CloseWebViewDialog -> hideSheet()
            is InstrumentAction.HandleDeepLinkAction -> handleDeepLinkAction(action.deepLinkAction)
        }
    }

    fun loadData(instrumentId: Long, deepLinkAction: String? = null) {
        // Stored first so that analytics calls from handleAction during the load already use the
        // new id.
        this.instrumentId = instrumentId

        // Stops the previous collector so old quotes cannot rewrite items while they are being
        // replaced.
        liveUpdatesJob?.cancel()

        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            val instrumentInfo = getInstrumentInfoUseCase.execute(instrumentId)
            // Missing info or no financial data falls back to the old screen without ever emitting
            // Loading.
            if (instrumentInfo == null || !instrumentInfo.hasFinancialData) {
                actionChannel.send(NavigationAction.OpenOldKeyStatistics)
            } else {
                // Emitted only after the info check, so a previous Loaded state stays visible
                // while the info is fetched.
                mutableState.emit(InstrumentListState.Loading)
                when (val result = loadDataUseCase.execute(instrumentId)) {
                    is Result.Success -> handleLoadedList(
                        result.value,
                        instrumentInfo,
                        deepLinkAction
                    )

                    is Result.Failure -> actionChannel.send(NavigationAction.OpenOldKeyStatistics)
                }
            }
        }
    }

    /**
     * Ignores quotes until the state is Loaded. Each quote is formatted into the full items list
     * using the instrument's precision. The list is then refiltered with the current expansion
     * flag, and copy keeps the tooltip, settings and URL fields unchanged.
     */
    private inner class LiveUpdatesCollector : FlowCollector<QuoteLiveData> {
        override suspend fun emit(value: QuoteLiveData) {
            val loadedState = mutableState.value as? InstrumentListState.Loaded

            if (loadedState != null) {
                val itemsWithLiveData = updateLiveItemsUseCase.formatQuoteItems(
                    items = items,
                    quoteLiveData = value,
                    precision = loadedState.instrumentInfo.precision,
                )

                items.clear()
                items.addAll(itemsWithLiveData)

                mutableState.emit(
                    loadedState.copy(
                        items = keyStatisticBlockInteractor.filterItems(
                            allItems = items,
                            isListExpanded = loadedState.isListExpanded,
                        )
                    )
                )
            }
        }
    }
}
