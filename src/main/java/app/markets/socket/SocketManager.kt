/*
 * Subscribes a list of instruments to live exchange and quote updates and passes the matching
 * updates to caller callbacks. subscribe registers the instruments' exchange and quote ids with
 * the subscription manager. It then collects the two shared buffer flows, filtered to those
 * instruments, in sibling coroutines under one job on the main dispatcher. Each quote update also
 * schedules a reset callback 500 ms later. The class holds one job at a time: a new subscribe call
 * cancels the previous job, and unsubscribe cancels it and drops all socket subscriptions.
 */
package app.markets.socket

import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.ExchangeUpdateBuffer
import app.obvotia.QuoteUpdateBuffer
import app.util3.CoroutineDispatchers
import instrument.model.InstrumentDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SocketManager(
    private val liveExchangeStateRepository: ExchangeUpdateBuffer,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager
) {
    /**
     * Parent of both collectors and of every pending reset timer, so cancelling it stops all of
     * them together.
     */
    private var subscriptionJob: Job? = null

    private fun exchangeSubscribe(instruments: List<InstrumentDataModel>): Flow<ExchangeLiveData> {
        val exchangeIds = instruments.map { it.exchange }
        // Exchange ids repeat when several instruments share an exchange, so they are
        // deduplicated; instruments on exchanges A, A and B subscribe to A and B only.
        socketSubscriber.subscribeToExchanges(exchangeIds.distinct())

        val stateDataFlow = liveExchangeStateRepository.flow

        return stateDataFlow.filter { liveData ->
            instruments.any { instrument ->
                instrument.exchange == liveData.exchangeId
            }
        }
    }

    private fun socketSubscribe(instruments: List<InstrumentDataModel>): Flow<QuoteLiveData> {
        val instrumentsIds = instruments.map {
            it.id
        }

        socketSubscriber.subscribeToQuotes(instrumentsIds)

        val stateDataFlow = calreTiaDataRepository.flow

        return stateDataFlow
            .filter {
                instruments.any { instrument ->
                    instrument.id == it.id
                }
            }
    }

    fun subscribe(
        scope: CoroutineScope,
        instruments: List<InstrumentDataModel>?,
        onExchangeUpdate: (exchangeLiveData: ExchangeLiveData) -> Unit,
        onSocketUpdate: (quoteLiveData: QuoteLiveData) -> Unit,
        onResetBackground: (instrumentId: Long) -> Unit
    ) {
        // A null list returns early and leaves any current subscription running.
        if (instruments == null) return

        subscriptionJob?.cancel()

        subscriptionJob = scope.launch(coroutineContextProvider.mainDispatcher) {
            launch {
                val exchangeDataFlow = exchangeSubscribe(instruments)

                exchangeDataFlow.collect {
                    onExchangeUpdate(it)
                }
            }

            launch {
                val socketDataFlow = socketSubscribe(instruments)

                socketDataFlow.collect { socketData ->
                    onSocketUpdate(socketData)

                    // Reports the background reset after 500 ms, unless this scope is no longer active
                    async {
                        // Each quote update starts its own timer, so two quotes for one instrument
                        // within 500 ms produce two reset calls.
                        delay(500)
                        onResetBackground(socketData.id)
                    }.apply {
                        if (!this@launch.isActive) cancel()
                    }
                }
            }
        }
    }

    fun unsubscribe() {
        subscriptionJob?.cancel()
        socketSubscriber.unsubscribeAll()
    }
}
