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
import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.viewmodels.instrument.galvaLix.GalvaLixInstrumentLimitReached
import galvalix.model.GalvaLixChartData as ChartData2
import galvalix.model.GalvaLixMetric as Metric2
import user.UserState
import user.UserType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
    private val loading = MutableLiveData(false)

    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Indicates whether the user is a PRO subscriber
     */
    private val premiumState = MutableLiveData<Boolean>()

    val isPremium: LiveData<Boolean>
        get() = premiumState

    /**
     * Set when the benchmark data was not found
     */
    private val notFoundState = MutableLiveData<Boolean>()

    val notFound: LiveData<Boolean>
        get() = notFoundState

    /**
     * Set when loading the benchmark data failed for any other reason
     */
    private val genericErrorState = MutableLiveData<Boolean>()

    val genericError: LiveData<Boolean>
        get() = genericErrorState

    /**
     * Holds the latest benchmark chart data set for the current stock
     */
    private val benchmarkData = MutableLiveData<ChartData2>()

    val benchmark: LiveData<ChartData2>
        get() = benchmarkData

    private val peerItemsState = MutableLiveData<List<UiGalvaLixSymbol>>()

    private val instrumentSelectedEvents = MutableEvent<GalvaLixInstrumentLimitReached>()

    /**
     * Emits the instrument to select; the main symbol is emitted again when closing.
     */
    private val selectedInstrumentEvents = MutableEvent<UiGalvaLixSymbol>()

    val selectedInstrument: LiveData<UiGalvaLixSymbol>
        get() = selectedInstrumentEvents

    private val peerAddEvents = MutableEvent<Boolean>()

    /**
     * Raised when an axis should be updated in the chart component UI.
     */
    private val axisChangeEvents = MutableEvent<Pair<ChartAxis, Metric2>>()

    val axisChange: LiveData<Pair<ChartAxis, Metric2>>
        get() = axisChangeEvents

    /**
     * Metrics of the chart's x axis, y axis and bubble size
     */
    private val mainValue = MutableLiveData<Metric2>()
    private val secondaryValue = MutableLiveData<Metric2>()
    private val tertiaryValue = MutableLiveData<Metric2>()

    /** Raised when the user is finished with the fragment and it should be closed. */
    private val closeEvents = MutableEvent<Unit>()

    val closeRequests: LiveData<Unit>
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
        ContainerType.OVERVIEW -> if (premiumState.value == true) LockState.UNLOCKED_OVERVIEW else LockState.LOCKED
    }

    /**
     * Raises the close event and selects the main symbol again.
     */
    fun onCloseRequested() {
        closeEvents.postValue(Unit)

        // Re-emits the main symbol so the selection falls back to it once the screen closes.
        selectedInstrumentEvents.postValue(mainSymbol)
    }


    fun resetErrorStates() {

        genericErrorState.setValue(false)
        notFoundState.setValue(false)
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

        this.loading.setValue(loading)
    }

    fun fetchGalvaLixBenchmarkData() {

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            loading.postValue(true)

            // Not-found and other failures set separate flags. Neither is cleared here, so
            // resetErrorStates must be called before a retry.
            when (val result = galvaLixRepository.getBenchmark(mainSymbol.id)) {

                is Result.Failure -> if (result.error is NetworkException.NotFoundException) {
                    notFoundState.postValue(true)
                } else {
                    genericErrorState.postValue(true)
                }

                is Result.Success -> applyBenchmarkData(result.value)
            }

            // Reached after either branch, so loading is cleared on success and on a returned
            // failure alike.
            loading.postValue(false)
        }
    }

    //------------------------------------------------------------------------
    // Private functions
    //------------------------------------------------------------------------

    private fun applyBenchmarkData(data: ChartData2) {

        // The x, y and weight axes go to mainValue, secondaryValue and tertiaryValue in that
        // order, matching the axis comment above them.
        mainValue.postValue(data.xAxis)
        secondaryValue.postValue(data.yAxis)
        tertiaryValue.postValue(data.weightAxis)
        benchmarkData.postValue(data)

        // The third argument is true only for the point whose instrumentId equals mainSymbol.id,
        // marking the main instrument among the peers.
        peerItemsState.postValue(data.points.map { point ->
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
        // Collection runs for the lifetime of viewModelScope, on the main dispatcher (it sets LiveData).
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {

            userManager.user.collect { user ->

                if (user == null) return@collect

                // Writes only when the PRO flag differs from the held value, so repeated user
                // emissions with an unchanged type write nothing.
                if (user.userTypes.contains(UserType.PRO) != premiumState.value) {

                    premiumState.setValue(user.userTypes.contains(UserType.PRO))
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
