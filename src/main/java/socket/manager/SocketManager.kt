package socket.manager

import app.instrument.state.InstrumentData as InstrumentData2
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.ExchangeUpdateBuffer
import app.obvotia.QuoteUpdateBuffer
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A manager class for handling socket subscriptions and data updates for both exchange and quote data.
 *
 * This class provides functionality to create flows for exchange and socket data, manage their subscriptions,
 * and handle updates through callbacks. It also manages the lifecycle of these subscriptions using coroutines.
 *
 * @property liveExchangeStateRepository Repository for handling exchange-related data updates.
 * @property coroutineContextProvider Provider for coroutine dispatch contexts.
 * @property calreTiaDataRepository Repository for handling live quote data updates.
 * @property socketSubscriber Subscriber for managing socket connections and subscriptions.
 *
 * @constructor Creates a SocketManager instance with required dependencies.
 */
class SocketManager(
    private val liveExchangeStateRepository: ExchangeUpdateBuffer,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager
) {

    private var subscription: Job? = null

    private fun createExchangeFlow(instruments: List<InstrumentData2>): Flow<ExchangeLiveData> {
        // Instruments without an exchangeId are skipped, and distinct() passes each exchange id
        // only once.
        val exchangeIds = instruments.mapNotNull { it.exchangeId }
        socketSubscriber.subscribeToExchanges(exchangeIds.distinct())

        // Each update is checked against every instrument, so the filter cost grows with the list
        // size.
        return liveExchangeStateRepository.flow
            .filter { exchangeData ->
                instruments.any { it.exchangeId == exchangeData.exchangeId }
            }
    }

    private fun createSocketFlow(instruments: List<InstrumentData2>): Flow<QuoteLiveData> {
        val ids = instruments.map { it.id }

        // Subscribe to quote updates for the instruments
        socketSubscriber.subscribeToQuotes(ids)

        return calreTiaDataRepository.flow
            .filter { socketData ->
                instruments.any { it.id == socketData.id }
            }
    }

    /**
     * Subscribes to socket data and exchange updates for the specified instruments.
     *
     * @param scope Coroutine scope for managing subscriptions
     * @param instruments List of instruments to subscribe to
     * @param onExchangeUpdate Callback for exchange updates
     * @param onSocketUpdate Callback for quote updates
     * @param onResetBackground Callback for reset background events
     */
    fun subscribe(
        scope: CoroutineScope,
        instruments: List<InstrumentData2>?,
        onExchangeUpdate: (ExchangeLiveData) -> Unit,
        onSocketUpdate: (QuoteLiveData) -> Unit,
        onResetBackground: (Long) -> Unit
    ) {
        // A null list returns early and leaves any existing subscription running.
        instruments ?: return

        // Cancelling the previous job also cancels both of its collectors and any pending
        // background resets, so only one set of callbacks stays active.
        subscription?.cancel()
        // Both collectors are children of this job and run their callbacks on the main dispatcher.
        subscription = scope.launch(coroutineContextProvider.mainDispatcher) {
            // Exchange state updates
            launch {
                createExchangeFlow(instruments).collect { onExchangeUpdate(it) }
            }
            // Quote updates, followed by a delayed background reset
            launch {
                createSocketFlow(instruments).collect {
                    onSocketUpdate(it)
                    // Each quote starts its own child that calls onResetBackground with that
                    // quote's id 500 ms later; a newer quote for the same id does not cancel the
                    // earlier pending reset.
                    val resetBgInJob = async {
                        delay(500)
                        onResetBackground(it.id)
                    }
                    if (!isActive) {
                        resetBgInJob.cancel()
                    }
                }
            }
        }
    }
}
