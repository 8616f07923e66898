/*
 * Gives the search screen its section hints and reports screen views to analytics.
 */
package search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.tracking.SearchTracker
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.launch
import search5.SearchSectionTitles

class SearchViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val searchAnalyticsEventSender: SearchTracker,
    private val createHintUseCase: SearchSectionTitles
) : ViewModel() {

    var tabName: String = ""

    /**
     * Returns the title for the position exactly as the section-title source gives it, which may
     * be null.
     */
    fun getHint(currentSectionPosition: Int): String? = createHintUseCase.getSectionTitle(currentSectionPosition)

    fun onScreenLoad(tabName: String) {
        // Runs in viewModelScope on the main dispatcher, so the tracking call is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            searchAnalyticsEventSender.trackScreenView(tabName)
        }
    }
}
