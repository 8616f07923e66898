/*
 * Keeps the state of an instrument detail screen. It loads the instrument through a use case and
 * exposes the result as a QuotePagerState LiveData, then refines that state with the user's
 * watchlist membership and live exchange open/closed updates. A collector started in init keeps
 * premiumStatus in step with the user's pro flag. That flag decides whether fair value scores are
 * locked, whether product dialogs open and which tooltip tour advances. Most other methods either
 * push a value into a private holder that the view observes, or forward an analytics call with the
 * current fair value score and, for several calls, a remote-config lock variant.
 */
package app.asset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.attribution.DetailViewState
import app.attribution.FairValueScoreHolder
import app.edition2.LanguageSettings
import event.MutableEvent
import app.instrument.pager.QuotePagerState
import app.instrument4.InstrumentTab
import app.eltano.balloon.EltaNoTooltip
import app.calretia.LiveSubscriptionManager
import app.obvotia.ExchangeUpdateBuffer
import app.monitoring.Result
import app.numberformat.FormattedNumberModel
import app.settings.SettingsRepository
import app.tour.tooltip.TooltipStep
import app.tour.tooltip.TooltipStepsConfig
import app.tour.tooltip.TourStepsManager
import user.UserPurchaseSettings
import user.UserState
import user.getUser
import user.isPro
import app.util3.CoroutineDispatchers
import app.watchlist8.WatchlistMembership
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import instrument.holdings2.Instrument
import instrument.tracking.InstrumentScreenTracker
import instrument.usecase2.InstrumentScreenDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import solsator.SubscriptionPlans
import welbevio.FairValueScore
import welbevio.EntryObject
import welbevio.InstrumentFairValueScore
import welbevio.ProSection
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import ui.flow.ScreenStateSource

/**
 * Every coroutine this class launches runs on coroutineContextProvider.mainDispatcher, so those
 * paths set LiveData values directly; only the failure branch of loadInstrumentData and
 * dismissProTooltip post instead.
 */
@Suppress("UNCHECKED_CAST")
class InstrumentViewModel(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val tooltipConfig: SettingsRepository,
    private val userManager: UserState,
    private val instrumentAnalyticsInteractor: InstrumentScreenTracker,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val proStripAnalyticsModel: FairValueScoreHolder,
    private val instrumentAnalyticsData: DetailViewState,
    private val instrumentScreenDataUseCase: InstrumentScreenDataUseCase,
    private val proWelcomeEventsRepository: ScreenStateSource,
    private val tourStepsManager: TourStepsManager,
    private val socketSubscriber: LiveSubscriptionManager,
    private val liveExchangeStateRepository: ExchangeUpdateBuffer,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership
) : ViewModel() {

    /**
     * Last known pro flag of the user, null until the first non-null user arrives. Readers compare
     * with == true or != true, so an unknown state counts as not pro.
     */
    private val premiumStatus = MutableLiveData<Boolean>()
    /**
     * Written only by emitInstrumentId and read through getInstrumentIdState; the id passed to
     * loadInstrumentData does not update it.
     */
    private val instrumentId = MutableLiveData<Long>()

    /**
     * Written by setRtqEnabled and read only as one of the three conditions in isCarouselEnabled.
     */
    private var isLoaded = false
    private var carouselProCard: ProSection? = null
    /**
     * Current intro tour step. It starts at UNDEFINED, and advanceTooltipStep moves it forward one
     * value per call until it reaches STEP5.
     */
    private var tooltipStep: EltaNoTooltip = EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_UNDEFINED
    /**
     * Each private holder from here down is exposed read-only through a matching public LiveData
     * property or getter, so only this class writes to them.
     */
    private val productEvents = MutableEvent<NorroDorAnalyticsBundle>()
    private val purchaseCompleteEvents = MutableEvent<Unit>()
    private val tooltipActionStepEvents = MutableEvent<TooltipStep>()
    private val tooltipActionEvents = MutableEvent<TooltipStep>()
    private val proTooltipDismissEvents = MutableEvent<Boolean>()
    private val proWelcomeEvents = MutableEvent<Unit>()
    private val tooltipStepEvents = MutableEvent<EltaNoTooltip>()
    private val tooltipStepAdvanceEvents = MutableEvent<Unit>()
    private val premiumOverlayEvents = MutableLiveData<Boolean>()
    private val fairValueScoreState = MutableLiveData<InstrumentFairValueScore>()
    private val productLockState = MutableLiveData<Boolean>()
    private val carouselVisible = MutableLiveData<Boolean>()
    private val productDialogEvents = MutableEvent<NorroDorAnalyticsBundle>()
    private val secondaryFeatureEntries = MutableEvent<ProductFeature>()
    private val carouselMetadataEvents = MutableEvent<Pair<ProductFeature, ProSection>>()
    private val eventFeatureEntries = MutableEvent<ProductFeature>()
    private val tertiaryFeatureEntries = MutableEvent<ProductFeature>()
    private val eventStepEvents = MutableEvent<Pair<ProductFeature, TooltipStep>>()

    /**
     * Screen state. A load sets FailedQuoteState first, then LoadedQuoteState or EmptyQuoteState;
     * the watchlist and exchange updates only replace a LoadedQuoteState with a copy.
     */
    private val instrumentLoadState = MutableLiveData<QuotePagerState>()
    /**
     * Live exchange collector from the last successful load, kept so the next load can cancel it.
     */
    private var instrumentDataJob: Job? = null

    val eventFeatureEntryState: LiveData<ProductFeature> = eventFeatureEntries
    val secondaryFeatureEntryState: LiveData<ProductFeature> = secondaryFeatureEntries
    val tertiaryFeatureEntryState: LiveData<ProductFeature> = tertiaryFeatureEntries
    val eventStepState: LiveData<Pair<ProductFeature, TooltipStep>> = eventStepEvents
    val tooltipStepState: LiveData<EltaNoTooltip> = tooltipStepEvents
    val carouselVisibilityState: LiveData<Boolean> = carouselVisible
    val productDialogEventsState: LiveData<NorroDorAnalyticsBundle> = productDialogEvents
    val tooltipActionState: LiveData<TooltipStep> = tooltipActionEvents
    val productLockEventsState: LiveData<Boolean> = productLockState
    val tooltipActionStepState: LiveData<TooltipStep> = tooltipActionStepEvents
    val premiumEventsState: LiveData<Boolean> = premiumStatus
    val proWelcomeEventsState: LiveData<Unit> = proWelcomeEvents
    val tooltipNextStepState: LiveData<Unit> = tooltipStepAdvanceEvents
    val proTooltipDismissState: LiveData<Boolean> = proTooltipDismissEvents
    val premiumOverlayState: LiveData<Boolean> = premiumOverlayEvents
    val fairValueScoreEventsState: LiveData<InstrumentFairValueScore> = fairValueScoreState
    val quotePagerState: LiveData<QuotePagerState> = instrumentLoadState
    val purchaseCompleteState: LiveData<Unit> = purchaseCompleteEvents
    val productEventsState: LiveData<NorroDorAnalyticsBundle> = productEvents

    init {
        observePremiumStatus()
    }

    /**
     * asLiveData collects the repository's stateFlow while the returned LiveData has active
     * observers.
     */
    fun getInstrumentAnnouncements(): LiveData<SubscriptionPlans> = proWelcomeEventsRepository.stateFlow.asLiveData()
    fun getInstrumentIdState(): LiveData<Long> = instrumentId
    fun getCarouselMetadataState(): LiveData<Pair<ProductFeature, ProSection>> = carouselMetadataEvents
    /**
     * All three conditions must hold. For example, if setRtqEnabled(true) was called but
     * languageManager reports tracking enabled, isLanguageSupported is false and the carousel
     * stays off.
     */
    fun isCarouselEnabled(): Boolean = isLanguageSupported() && isLoaded && userPurchaseSettings.isStorePurchaseEnabled()
    fun isLanguageSupported(): Boolean = !languageManager.isTrackingEnabled()

    fun loadInstrumentData(instrumentId: Long, forceReload: Boolean) {
        // A second call with forceReload false after a success returns here, but a call while a
        // load is pending (FailedQuoteState) or after a failure (EmptyQuoteState) loads again.
        val isAlreadyLoaded = instrumentLoadState.value is QuotePagerState.LoadedQuoteState && !forceReload
        if (isAlreadyLoaded) return

        // Cancelling first stops the previous collector from writing exchange updates into the
        // state of the new load; a replacement is stored only if the new load succeeds.
        instrumentDataJob?.cancel()

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Observers see FailedQuoteState while the use case is suspended, until a result
            // replaces it.
            instrumentLoadState.value = QuotePagerState.FailedQuoteState
            when (val result = instrumentScreenDataUseCase.execute(instrumentId)) {
                is Result.Success -> {
                    bindQuote(result.value)
                    // This runs after bindQuote has set the loaded state, so the watchlist
                    // result has a loaded state to copy into.
                    updateUserWatchlistStatus(instrumentId)
                    // Started only after a successful bind, because the collector ignores every
                    // update unless the state is a LoadedQuoteState.
                    instrumentDataJob = startCollectingLiveExchangeUpdates()
                }

                is Result.Failure -> instrumentLoadState.postValue(QuotePagerState.EmptyQuoteState)
            }
        }
    }

    private fun bindQuote(instrument: Instrument) {
        // The watchlist flag starts false here; updateUserWatchlistStatus replaces it once
        // membership is known.
        instrumentLoadState.value = QuotePagerState.LoadedQuoteState(instrument, false)
        // Copies header and identity fields into the shared analytics state that the tracking
        // calls rely on; symbol is null when instrumentType is null.
        instrumentAnalyticsData.id = instrument.id
        instrumentAnalyticsData.title = instrument.pairInnerPageHeaderText
        instrumentAnalyticsData.subtitle = instrument.pairInnerPageHeaderSubtext
        instrumentAnalyticsData.symbol = instrument.instrumentType?.serverName
        instrumentAnalyticsData.exchange = instrument.pairName
        instrumentAnalyticsData.currency = instrument.currencyIn
        instrumentAnalyticsData.sector = instrument.pairAiNews
        instrumentAnalyticsData.industry = instrument.label
        instrumentAnalyticsData.flag = instrument.isEnabled
        instrumentAnalyticsData.url = instrument.pairName
        // Quote subscription uses instrument.instrumentId, while the analytics id above comes from
        // instrument.id.
        socketSubscriber.subscribeToQuotes(listOf(instrument.instrumentId))
    }

    private fun observePremiumStatus() {
        // On the main dispatcher: the collector sets LiveData.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Null users are skipped, so premiumStatus keeps its previous value while no user is
            // present.
            userManager.getUser().collect { user ->
                if (user == null) return@collect
                // Writes only on a change, so observers get no repeat for an unchanged flag. The
                // first non-null user always writes, because the stored value starts as null; for
                // example, isPro false compared with null writes false.
                if (user.isPro() != premiumEventsState.value)
                    premiumStatus.value = user.isPro()
            }
        }
    }

    private fun startCollectingLiveExchangeUpdates(): Job = viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
        liveExchangeStateRepository.flow.collect { exchangeUpdate ->
            val oldQuoteModel = instrumentLoadState.value
            when {
                // Updates for other exchanges, or any update that arrives before a load succeeds,
                // are dropped.
                oldQuoteModel is QuotePagerState.LoadedQuoteState && exchangeUpdate.exchangeId == oldQuoteModel.quoteComponent.exchangeId -> {
                    // apply changes isOpen on the existing component object. copy then wraps that
                    // same object in a new state, and the new state is what gets set.
                    val updatedQuote = oldQuoteModel.quoteComponent.apply {
                        exchangeIsOpen = exchangeUpdate.isOpen
                    }
                    // Because the component was changed in place, any holder of the old state
                    // object also sees the new exchangeIsOpen; copy still yields a new state
                    // instance to set.
                    instrumentLoadState.value = oldQuoteModel.copy(quoteComponent = updatedQuote)
                }
            }
        }
    }

    private fun updateUserWatchlistStatus(instrumentId: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(listOf(instrumentId))
            // A failed lookup and an id missing from the result map both count as not in the
            // watchlist, because the map lookup is compared with == true.
            val isInWatchlist = when (result) {
                is Result.Failure -> false
                is Result.Success -> result.value[instrumentId] == true
            }
            (instrumentLoadState.value as? QuotePagerState.LoadedQuoteState)?.let { loadedQuoteModel ->
                instrumentLoadState.value = loadedQuoteModel.copy(isInstrumentsInUserWatchlist = isInWatchlist)
            }
        }
    }

    /**
     * Read from remote config on every call, so each tracking call sends the variant that is
     * current at that moment.
     */
    private fun getPrineLorLockVariant(): Int =
        remoteConfigRepository.getInt(
            RemoteConfigKey.OVERVIEW_EXPERIMENT_INVESTING_PRO_CAROUSEL_LOCK_VARIANTS
        )

    fun triggerProWelcome() {
        proWelcomeEvents.value = Unit
    }

    fun dismissProTooltip() {
        // Posts false, while advanceProTooltip sets true when the pro tour runs out of steps, so
        // observers can tell the two cases apart.
        proTooltipDismissEvents.postValue(false)
    }

    fun onProductFeatureClicked(productFeature: ProductFeature, productObject: EntryObject) {
        val premiumUser = premiumEventsState.value
        // Only a known pro user is ignored; with premiumStatus still null, the dialog and product
        // events fire.
        if (premiumUser == true) return
        val productBundle = NorroDorAnalyticsBundle(
            productFeature = productFeature,
            entryObject = productObject
        )
        // The same bundle instance goes to both the dialog event and the product event.
        productDialogEvents.value = productBundle
        productEvents.value = productBundle
    }

    fun emitInstrumentId(id: Long) {
        instrumentId.value = id
    }

    fun advanceTooltipStep() {
        // At STEP5 the step stays unchanged and only the advance event fires. Otherwise the step
        // becomes whatever fromValue returns for the current value plus one, and that step is
        // emitted.
        when (tooltipStep) {
            EltaNoTooltip.INSTRUMENT_INTRO_TOOLTIP_STEP5 -> {
                tooltipStepAdvanceEvents.value = Unit
            }

            else -> {
                tooltipStep = EltaNoTooltip.fromValue(tooltipStep.value + 1)
                tooltipStepEvents.value = tooltipStep
            }
        }
    }

    fun advanceProTooltip() {
        when (val nextStep = tourStepsManager.getNextStep()) {
            // PRO_TOOLTIP_UNDEFINED from the tour manager marks the end of the steps and turns
            // into a dismiss event carrying true.
            TooltipStep.PRO_TOOLTIP_UNDEFINED -> proTooltipDismissEvents.value = true
            else -> tooltipActionStepEvents.value = nextStep
        }
    }

    fun setScreenId(screenId: Int) {
        // Sets tab on the same shared analytics state that bindQuote fills.
        instrumentAnalyticsData.tab = screenId
    }

    fun handleTooltipVisibility() {
        // The two branches exclude each other by language support. Without support, the intro tour
        // advances if its tooltip is enabled. With support, the pro tour advances only for a known
        // pro user with the pro tooltip enabled. Otherwise nothing happens.
        if (!isLanguageSupported() && tooltipConfig.isTooltipStepEnabled())
            advanceTooltipStep()
        else if (isLanguageSupported() && premiumEventsState.value == true && tooltipConfig.isProTooltipEnabled()) {
            advanceProTooltip()
        }
    }

    fun emitTooltipAction(tooltipAction: TooltipStep) {
        tooltipActionEvents.value = tooltipAction
    }

    fun markTooltipSeen() {
        tooltipConfig.markTooltipSeen()
    }

    fun markProTooltipSeen() {
        tooltipConfig.markProTooltipSeen()
    }

    fun trackSubScreenOpened(instrumentSubScreen: InstrumentTab, quote: Instrument) {
        // The fair value score is null until updateFairValueScore has run for this screen.
        instrumentAnalyticsInteractor.trackInstrumentScreen(
            toInstrumentSubScreen = instrumentSubScreen,
            quoteComponent = quote,
            fairValueScore = fairValueScoreEventsState.value?.fairValueScore
        )
    }

    fun emitCarouselMetadata(eventFeatureEntry: ProductFeature, source: ProSection) {
        carouselMetadataEvents.value = Pair(eventFeatureEntry, source)
    }

    fun trackCarouselClick(
        instrumentSubScreen: InstrumentTab,
        quote: Instrument,
        carouselMetadata: Pair<ProductFeature, ProSection>
    ) {
        // Sends the carousel pair together with the current fair value score and the remote-config
        // lock variant.
        instrumentAnalyticsInteractor.trackCarouselScreen(
            instrumentSubScreen = instrumentSubScreen,
            quoteComponent = quote,
            carouselMetadata = carouselMetadata,
            fairValueScore = fairValueScoreState.value?.fairValueScore,
            lockVariant = getPrineLorLockVariant(),
        )
    }

    fun trackScreenView(quote: Instrument?, screenId: Int) {
        // These screen ids are not tracked from here
        if (listOf(63, 61, 1010).contains(screenId)) return
        // Quote may be null and is passed to the tracker as it is.
        instrumentAnalyticsInteractor.trackScreenId(quote, screenId)
    }

    fun emitEventFeatureEntry(eventFeatureEntry: ProductFeature) {
        eventFeatureEntries.value = eventFeatureEntry
    }

    fun trackCarouselFeatureEntry(
        instrumentSubScreen: InstrumentTab,
        quote: Instrument,
        eventFeatureEntry: ProductFeature,
    ) {
        instrumentAnalyticsInteractor.trackFeatureEntry(
            instrumentSubScreen = instrumentSubScreen,
            quoteComponent = quote,
            eventFeatureEntry = eventFeatureEntry,
            fairValueScore = fairValueScoreState.value?.fairValueScore,
            lockVariant = getPrineLorLockVariant()
        )
    }

    fun emitSecondaryFeatureEntry(eventFeatureEntry: ProductFeature) {
        secondaryFeatureEntries.value = eventFeatureEntry
    }

    fun emitTertiaryFeatureEntry(eventFeatureEntry: ProductFeature) {
        tertiaryFeatureEntries.value = eventFeatureEntry
    }

    fun trackFeatureEntryClick(
        instrumentSubScreen: InstrumentTab,
        quote: Instrument,
        eventFeatureEntry: ProductFeature
    ) {
        instrumentAnalyticsInteractor.trackCarouselFeature(
            instrumentSubScreen = instrumentSubScreen,
            quoteComponent = quote,
            eventFeatureEntry = eventFeatureEntry,
            fairValueScore = fairValueScoreState.value?.fairValueScore,
            lockVariant = getPrineLorLockVariant()
        )
    }

    fun trackProductFeature(
        instrumentSubScreen: InstrumentTab,
        productFeature: ProductFeature?,
        productObject: EntryObject?,
        quote: Instrument,
    ) {
        instrumentAnalyticsInteractor.trackProductFeature(
            instrumentSubScreen = instrumentSubScreen,
            productFeature = productFeature,
            productObject = productObject,
            quoteComponent = quote,
            fairValueScore = fairValueScoreState.value?.fairValueScore,
            lockVariant = getPrineLorLockVariant()
        )
    }

    fun trackFeatureEvent(
        instrumentSubScreen: InstrumentTab,
        quote: Instrument,
        eventFeatureEntry: ProductFeature
    ) {
        instrumentAnalyticsInteractor.trackCarouselClick(
            instrumentSubScreen = instrumentSubScreen,
            quoteComponent = quote,
            eventFeatureEntry = eventFeatureEntry,
            fairValueScore = fairValueScoreState.value?.fairValueScore
        )
    }

    fun trackStepShown(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        featureEntry: ProductFeature,
        step: TooltipStep
    ) {
        instrumentAnalyticsInteractor.trackInstrumentStep(
            instrumentSubScreen = instrumentSubScreen,
            instrument = instrument,
            featureEntry = featureEntry,
            step = TooltipStep.values().indexOf(step)
        )
    }

    fun emitStepEvent(eventFeatureEntry: ProductFeature, step: TooltipStep) {
        eventStepEvents.value = Pair(eventFeatureEntry, step)
    }

    fun showPremiumOverlay() {
        premiumOverlayEvents.value = true
    }

    fun trackInstrumentSubScreen(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel) {
        instrumentAnalyticsInteractor.trackInstrument(
            instrumentSubScreen = instrumentSubScreen,
            instrument = instrument
        )
    }

    fun updateFairValueScore(
        instrumentId: Long,
        fairValueScore: FairValueScore
    ) {
        // A user who is not known to be pro (false or still null) sees LOCKED for any supported
        // score; UNSUPPORTED always passes through, and a pro user gets the real score. For
        // example, with premiumStatus null and any score other than UNSUPPORTED, the result is
        // LOCKED.
        val fairValueResult =
            if (premiumStatus.value != true && fairValueScore != FairValueScore.UNSUPPORTED) {
                FairValueScore.LOCKED
            } else {
                fairValueScore
            }
        // The enum name of the resolved score is written to both analytics holders, so they carry
        // LOCKED rather than the hidden score.
        proStripAnalyticsModel.fairValueScore = fairValueResult.name
        instrumentAnalyticsData.label = fairValueResult.name
        fairValueScoreState.value = InstrumentFairValueScore(
            instrumentId,
            fairValueScore = fairValueResult
        )
    }

    fun setCarouselProCard(carouselProCard: ProSection?) {
        this.carouselProCard = carouselProCard
    }

    fun setRtqEnabled(isLoaded: Boolean) {
        // Only stores the flag that isCarouselEnabled reads.
        this.isLoaded = isLoaded
    }

    fun checkRtqEligibility(instrumentHasRtq: Boolean): Boolean {
        // Requires the remote-config switch, an instrument with RTQ and a pro user, all checked at
        // call time.
        val isEligible = remoteConfigRepository.getBoolean(RemoteConfigKey.RTQ_ENABLE) &&
                instrumentHasRtq &&
                userManager.getUser().isPro()
        // When eligible, this switches the tour manager to the full steps config, which later
        // advanceProTooltip calls step through; when not eligible, the config is left as it was.
        if (isEligible) tourStepsManager.setStepsConfig(TooltipStepsConfig.FullStepsConfig)

        return isEligible
    }

    /**
     * True only when the id exactly equals the long read from remote config for the after-purchase
     * instrument.
     */
    fun isAfterPurchaseInstrument(instrumentId: Long) = (instrumentId ==
            remoteConfigRepository.getLong(
                setting = RemoteConfigKey.INVESTING_PRO_GOTO_INSTRUMENT_AFTER_PURCHASE
            )
            )
}
