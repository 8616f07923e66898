/*
 * Forwards quote subscribe and unsubscribe requests to the live subscription manager, running each
 * call on the unconfined dispatcher.
 */
package app.welbevio.repository

import app.calretia.LiveSubscriptionManager
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext

internal class CryptocurrencyRepository(
    private val socketSubscriber: LiveSubscriptionManager,
    private val coroutineContextProvider: CoroutineDispatchers
) {

    suspend fun subscribeToSocket(quoteIds: List<String>): Unit = withContext(coroutineContextProvider.unconfinedDispatcher) {
        // Ids that don't parse as Long are dropped, so ["1","x"] subscribes only to 1.
        socketSubscriber.subscribeToQuotes(quoteIds.mapNotNull { it.toLongOrNull() })
    }

    suspend fun unsubscribeFromSocket(): Unit = withContext(coroutineContextProvider.unconfinedDispatcher) {
        socketSubscriber.unsubscribeAll()
    }
}
