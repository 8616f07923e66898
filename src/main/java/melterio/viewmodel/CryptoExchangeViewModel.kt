/*
 * Loads a list of crypto exchange models, publishes the result as LiveData, and then keeps each
 * row current from live quote updates. loadData first cancels any earlier subscription and load,
 * emits Loading, runs the load use case and emits its result. On success it subscribes to quotes
 * for every loaded pairId and starts collecting the quote buffer's flow. Each quote goes through a
 * reducer that highlights the changed item, and the highlight is cleared 500 ms later. The state
 * flow is the only shared state, and the same teardown runs again in onCleared.
 */
package melterio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.markets5.CryptoExchangeModel
import app.markets5.DataResult
import app.util3.CoroutineDispatchers
import melterio.usecase.InstrumentItemsResetter
import melterio.usecase.LoadPeldaLixUseCase
import melterio.usecase.QuoteLiveUpdateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CryptoExchangeViewModel internal constructor(
    private val loadPeldaLixUseCase: LoadPeldaLixUseCase,
    private val socketSubscriber: LiveSubscriptionManager,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val updatePeldaLixUseCase: QuoteLiveUpdateReducer,
    private val removeBackgroundColorUseCase: InstrumentItemsResetter
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state even before loadData is first called.
     */
    private val stateFlow: MutableStateFlow<DataResult> =
        MutableStateFlow(DataResult.Loading)
    /**
     * Each read of this property calls asLiveData again and returns a new LiveData, so an observer
     * should keep one reference.
     */
    val state: LiveData<DataResult> get() = stateFlow.asLiveData()

    private var socketJob: Job? = null
    private var loadJob: Job? = null


    fun loadData(pairId: Long, instrumentId: Int?) {
        // Old quote subscriptions are dropped before the new load, so updates for the previous
        // pairs cannot be reduced into the new list.
        stopSocketObservation()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            stateFlow.emit(DataResult.Loading)
            val state = loadPeldaLixUseCase.execute(pairId, instrumentId)
            // If a newer loadData cancelled this job while execute ran, this throws instead of
            // emitting the stale result.
            ensureActive()
            stateFlow.emit(state)
            if (state is DataResult.Success) {
                // Subscribing comes before collection starts, and both happen only for a Success
                // result; Loading or error results leave the socket idle.
                subscribeToExchangeIds(state.peldaLix)
                startObservingSocketEvents()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopSocketObservation()
    }

    private inner class SocketEventCollector(private val viewModel: CryptoExchangeViewModel) :
        FlowCollector<QuoteLiveData> {

        /**
         * Each collected quote is passed straight to the view model, and the collector never
         * suspends itself.
         */
        override suspend fun emit(value: QuoteLiveData) {
            handleEvent(event = value)
        }

        private fun handleEvent(event: QuoteLiveData) {
            viewModel.handleSocketEvent(event)
        }

    }

    private fun handleSocketEvent(event: QuoteLiveData) {
        // Every event gets its own coroutine, so quick bursts overlap. Each reset runs on whatever
        // state exists 500 ms later, which can also clear highlights from newer events.
        viewModelScope.launch {
            stateFlow.emit(
                updatePeldaLixUseCase.reduce(
                    event, stateFlow.value
                )
            )
            // keep the update highlight visible for a moment before clearing it
            delay(500L)
            stateFlow.emit(
                removeBackgroundColorUseCase.resetItems(
                    stateFlow.value
                )
            )
        }
    }

    private fun startObservingSocketEvents() {
        // With the unconfined dispatcher, collection starts in the caller's thread and resumes on
        // whichever thread the flow emits from.
        socketJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            calreTiaDataRepository.flow.collect(SocketEventCollector(this@CryptoExchangeViewModel))
        }
    }

    private fun stopSocketObservation() {
        socketSubscriber.unsubscribeAll()
        // This also runs when no observation was started, because socketJob may be null.
        socketJob?.cancel()
        socketJob = null
    }

    private fun subscribeToExchangeIds(peldaLix: List<CryptoExchangeModel>) {
        socketSubscriber.subscribeToQuotes(peldaLix.map { it.pairId })
    }
}
