package lanverio

import app.search.UiGalvaLixSymbol
import welbevio.FairValueScore
import welbevio.ProductFeature
import app.data.repositories.InstrumentLookup
import app.analytics4.SessionManager
import instrument.lock.tracking.InstrumentProLockTracker
import app.scoring.ScoreListener
import app.repository.GalvaLixRepository
import common.experiments.StringResourceProvider
import event.MutableEvent
import app.util3.CoroutineDispatchers
import results.Result
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.viewmodels.instrument.galvaLix.GalvaLixInstrumentLimitReached
import galvalix.model.ChartData2
import galvalix.model.Metric2
import account.UserState
import account.UserType
import androidx.lifecycle.C_2
import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GalvaLixViewModel(
    private val container: ContainerType,
    val mainSymbol: UiGalvaLixSymbol,
    val fairValueScore: FairValueScore?,
    private val userManager: UserState,
    private val instrumentRepository: InstrumentLookup,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val sessionManager: SessionManager,
    private val carouselScreenEventSender: InstrumentProLockTracker,
    private val galvaLixScreenEventSender: ScoreListener,
    private val galvaLixRepository: GalvaLixRepository,
    private val metadata: StringResourceProvider,
) : ViewModel() {

    companion object

    /**
     * Empty until the metrics request succeeds, and stays empty if it fails.
     */
    val peerItems = mutableListOf<Metric2>()

    // -------------------------------------------------------------------------
    // UI  state
    // -------------------------------------------------------------------------

    /**
     * Indicates the current loading state
     */
    private val loading = H_2(false)

    val isLoading: C_2<Boolean>
        get() = loading

    /**
     * Indicates whether the user is a PRO subscriber
     */
    private val premiumState = H_2<Boolean>()

    val isPremium: C_2<Boolean>
        get() = premiumState

    /**
     * Set when the benchmark data was not found
     */
    private val notFoundState = H_2<Boolean>()

    val notFound: C_2<Boolean>
        get() = notFoundState

    /**
     * Set when loading the benchmark data failed for any other reason
     */
    private val genericErrorState = H_2<Boolean>()

    val genericError: C_2<Boolean>
        get() = genericErrorState

    /**
     * Holds the latest benchmark chart data set for the current stock
     */
    private val benchmarkData = H_2<ChartData2>()

    val benchmark: C_2<ChartData2>
        get() = benchmarkData

    private val peerItemsState = H_2<List<UiGalvaLixSymbol>>()

    private val instrumentSelectedEvents = MutableEvent<GalvaLixInstrumentLimitReached>()

    /**
     * Emits the instrument to select; the main symbol is emitted again when closing.
     */
    private val selectedInstrumentEvents = MutableEvent<UiGalvaLixSymbol>()

    val selectedInstrument: C_2<UiGalvaLixSymbol>
        get() = selectedInstrumentEvents

    private val peerAddEvents = MutableEvent<Boolean>()

    /**
     * Raised when an axis should be updated in the chart component UI.
     */
    private val axisChangeEvents = MutableEvent<Pair<ChartAxis, Metric2>>()

    val axisChange: C_2<Pair<ChartAxis, Metric2>>
        get() = axisChangeEvents

    /**
     * Metrics of the chart's x axis, y axis and bubble size
     */
    private val mainValue = H_2<Metric2>()
    private val secondaryValue = H_2<Metric2>()
    private val tertiaryValue = H_2<Metric2>()

    /** Raised when the user is finished with the fragment and it should be closed. */
    private val closeEvents = MutableEvent<Unit>()

    val closeRequests: C_2<Unit>
        get() = closeEvents


    //------------------------------------------------------------------------
    // Initialisation
    //------------------------------------------------------------------------

    /**
     * Fetches the metrics and starts observing the premium status.
     */
    init {
        // Both calls launch coroutines and return at once. Neither waits for the other.
        fetchGalvaLixMetrics()

        observePremiumStatus()
    }


    //-------------------------------------------------------------------------
    // Public functions
    //-------------------------------------------------------------------------

    /**
     * Returns the lock state for the current container
     */
    fun getLockState(): LockState = when (container) {
        // The popup is unlocked regardless of premium status.
        ContainerType.POPUP -> LockState.UNLOCKED_POPUP
        // Anything other than true, including no status received yet, yields LOCKED, so the
        // overview stays locked until the user is known to be PRO.
        ContainerType.OVERVIEW -> if (premiumState.f() == true) LockState.UNLOCKED_OVERVIEW else LockState.LOCKED
    }

    /**
     * Raises the close event and selects the main symbol again.
     */
    fun onCloseRequested() {
        closeEvents.q(Unit)

        // Re-emits the main symbol so the selection falls back to it once the screen closes.
        selectedInstrumentEvents.n(mainSymbol)
    }


    fun resetErrorStates() {

        genericErrorState.q(false)
        notFoundState.q(false)
    }

    fun sendCarouselFullViewExpanded() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            // The event is sent only if the instrument lookup succeeds; a failed lookup drops it
            // silently.
            val result = instrumentRepository.getInstrument(mainSymbol.id)
            if (result is Result.Success) {

                carouselScreenEventSender.trackEventFeatureEntry(
                    result.value,
                    fairValueScore,
                    ProductFeature.PEER_COMPARE)
            }
        }
    }

    fun sendTapOnInstrumentBubbleEvent(bubbleInstrument: String?) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            // As above, a failed lookup means no bubble-tap event is sent.
            val result = instrumentRepository.getInstrument(mainSymbol.id)
            if (result is Result.Success) {

                galvaLixScreenEventSender.onScoreUpdate(
                    result.value,
                    fairValueScore,
                    bubbleInstrument)
            }
        }
    }

    fun setLoading(loading: Boolean) {

        this.loading.q(loading)
    }

    fun fetchGalvaLixBenchmarkData() {

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            loading.n(true)

            // Not-found and other failures set separate flags. Neither is cleared here, so
            // resetErrorStates must be called before a retry.
            when (val result = galvaLixRepository.getBenchmark(mainSymbol.id)) {

                is Result.Failure -> if (result.error is NetworkException.NotFoundException) {
                    notFoundState.n(true)
                } else {
                    genericErrorState.n(true)
                }

                is Result.Success -> applyBenchmarkData(result.value)
            }

            // Reached after either branch, so loading is cleared on success and on a returned
            // failure alike.
            loading.n(false)
        }
    }

    //------------------------------------------------------------------------
    // Private functions
    //------------------------------------------------------------------------

    private fun applyBenchmarkData(data: ChartData2) {

        // The x, y and weight axes go to mainValue, secondaryValue and tertiaryValue in that
        // order, matching the axis comment above them.
        mainValue.n(data.xAxis)
        secondaryValue.n(data.yAxis)
        tertiaryValue.n(data.weightAxis)
        benchmarkData.n(data)

        // The third argument is true only for the point whose instrumentId equals mainSymbol.id,
        // marking the main instrument among the peers.
        peerItemsState.n(data.points.map { point ->
            UiGalvaLixSymbol(
                point.instrumentId,
                point.symbol,
                mainSymbol.id == point.instrumentId)
        })
    }

    /**
     * Observe updates to the active user's PRO status. Null users are ignored.
     */
    private fun observePremiumStatus() {
        // Collection runs for the lifetime of viewModelScope, off the main dispatcher.
        viewModelScope.launch(coroutineContextProvider.defaultDispatcher) {

            userManager.user.collect { user ->

                if (user == null) return@collect

                // Writes only when the PRO flag differs from the held value, so repeated user
                // emissions with an unchanged type write nothing.
                if (user.userTypes.contains(UserType.PRO) != premiumState.f()) {

                    premiumState.q(user.userTypes.contains(UserType.PRO))
                }
            }
        }
    }

    private fun fetchGalvaLixMetrics() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            val result = galvaLixRepository.getMetrics()

            if (result is Result.Success) {

                // Appends without clearing. This runs once, from init, so the list is not
                // duplicated. On failure the list stays empty.
                peerItems.addAll(result.value.metrics)
            }
        }
    }
}
