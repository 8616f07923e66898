package app.obvotia

import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * The socket subscriptions made since the last clear, in the order they were made; a reconnect
 * sends them all again. Reads and writes run on one thread.
 */
class CacheUseCase(private val coroutineContextProvider: CoroutineDispatchers) {

    private val events = LinkedHashSet<CalreTiaEvent>()

    suspend fun add(event: CalreTiaEvent) {
        withContext(coroutineContextProvider.singleThreadDispatcher) { events.add(event) }
    }

    suspend fun clear() {
        withContext(coroutineContextProvider.singleThreadDispatcher) { events.clear() }
    }

    suspend fun getAllEvents(): List<CalreTiaEvent> =
        withContext(coroutineContextProvider.singleThreadDispatcher) { events.toList() }
}
