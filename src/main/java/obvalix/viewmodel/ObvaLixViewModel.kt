/*
 * Exposes stored recently searched events and records event clicks, handing storage to
 * LorbeNoRepository and click analytics to SearchTracker. Repository calls run on the
 * single-thread dispatcher, and the click tracking runs on the main dispatcher.
 */
package obvalix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.tracking.SearchTracker
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.responses.ObvaLixResultResponse
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch
import lorbeno.LorbeNoRepository

class ObvaLixViewModel(
    private val lorbeNoRepository: LorbeNoRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val searchAnalyticsEventSender: SearchTracker,
) : ViewModel() {

    // Blocks the calling thread until the stored events are loaded
    fun getRecentlySearched(): List<ObvaLixResultResponse.Event> =
        coroutineContextProvider.scope.future(
            coroutineContextProvider.singleThreadDispatcher,
        ) {
            // This runs in a future on the provider's scope rather than on viewModelScope. Calling
            // it from the main thread stalls that thread until the repository returns, and any
            // repository exception is rethrown from get().
            lorbeNoRepository.getRecentlySearched()
        }.get()

    fun onEventClicked(event: ObvaLixResultResponse.Event, lastQuery: String?) {
        viewModelScope.launch(coroutineContextProvider.singleThreadDispatcher) {
            lorbeNoRepository.insertSearchedEvent(event)
        }

        // Launched separately from the insert above, so tracking does not wait for the insert to
        // finish; lastQuery is passed through even when null.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackEventClick(lastQuery, event)
        }
    }
}
