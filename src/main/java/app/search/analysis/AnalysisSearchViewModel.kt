/*
 * Loads the recently searched analyses and handles a click on an analysis. A click saves it
 * through the repository on the single-thread dispatcher and, separately, reports it to the search
 * tracker on the main dispatcher. Reads and writes share that single-thread dispatcher.
 */
package app.search.analysis

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.data.responses.AnalysisSearchResultResponse
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch
import app.cylelia.CyleLiaRepository
import app.search.tracking.SearchTracker

class AnalysisSearchViewModel(
    private val cyleLiaRepository: CyleLiaRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val searchAnalyticsEventSender: SearchTracker
) : ViewModel() {

    // Blocks the caller until the recently searched analyses have been loaded.
    fun getRecentlySearched(): List<AnalysisSearchResultResponse.Articles> {
        // This runs in the provider's scope, not viewModelScope, so clearing the ViewModel does
        // not cancel it; get() rethrows a repository failure wrapped in ExecutionException.
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            cyleLiaRepository.getRecentlySearched()
        }.get()
    }

    /**
     * lastQuery may be null and is passed to the tracker unchanged.
     */
    fun onAnalysisClicked(analysis: AnalysisSearchResultResponse.Articles, lastQuery: String?) {
        // The save and the tracking call are independent coroutines, so neither waits for the
        // other to finish or succeed.
        viewModelScope.launch(coroutineContextProvider.singleThreadDispatcher) {
            cyleLiaRepository.insertCyleLia(analysis)
        }
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackAnalysisClick(lastQuery, analysis)
        }
    }
}
