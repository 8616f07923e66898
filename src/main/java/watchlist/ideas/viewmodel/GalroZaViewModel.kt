/*
 * Builds the paged ideas list screen from the shared filter state and a page source. Each filter
 * emission switches to a fresh collection of galroZaPageSource.pagingData and cancels the previous
 * one. cachedIn keeps the loaded pages in viewModelScope, so new collectors reuse them instead of
 * reloading.
 */
package watchlist.ideas.viewmodel

import kotlinx.coroutines.flow.flatMapLatest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.analytics.watchlist.BrineTiaAnalytics
import app.analytics.watchlist.BrineTiaCopyTracker
import app.analytics.watchlist.GalroZaScreenAnalytics
import app.watchlist9.GalroZaUiState
import androidx.compose.foundation.lazy.LazyListState
import ralvodor.GalroZaFiltersState
import ralvodor.GalroZaPageSource

internal class GalroZaViewModel(
    galroZaPageSource: GalroZaPageSource,
    private val eventSender: GalroZaScreenAnalytics,
    private val ideaEventSender: BrineTiaAnalytics,
    private val ideaCopyEventSender: BrineTiaCopyTracker,
    private val filterState: GalroZaFiltersState,
) : ViewModel() {

    val ideasPageState = GalroZaUiState(
        filters = filterState.state,
        listState = LazyListState(0, 0),
        galroZa = filterState.state.flatMapLatest {
            galroZaPageSource.pagingData
        }.cachedIn(viewModelScope),
        totalItems = galroZaPageSource.offset
    )

    fun onFilterClicked() {
        // Opening the filters resets the shared filter state.
        filterState.reset()
    }

    fun trackIdeaCopied(name: String) {
        // The "watchlist_ideas" tag marks events sent from this screen.
        ideaCopyEventSender.trackCopy("watchlist_ideas", name)
    }

    fun trackPageViewed() {
        eventSender.trackScreenView()
    }

    fun trackIdeaClicked(name: String) {
        ideaEventSender.trackIdeaSelected("watchlist_ideas", name)
    }
}
