package app.search.viewmodel

import androidx.lifecycle.ViewModel
import app.search.handler.SearchNavigationHandler
import app.search.repository.MinoNixRepository
import kotlinx.coroutines.flow.StateFlow
import search.explorer.SearchExplorerAnalytics
import searchstate.SearchExploreState

/**
 * Search explore (MinoNix): the blocks to show and the section to open; tracks the page view once
 * the view is created and the screen view on each resume.
 */
class MinoNixViewModel(
    private val repository: MinoNixRepository,
    private val navigationHandler: SearchNavigationHandler,
    private val analytics: SearchExplorerAnalytics,
) : ViewModel() {
    val state: StateFlow<SearchExploreState> = repository.state

    fun loadData() = repository.loadBlocks()

    fun openSection(section: String) = repository.loadBlocks(navigationHandler.sectionIndex(section))

    fun onViewCreated() = analytics.trackSearchExplorerPageview()

    fun onResume() = analytics.trackSearchExplorerView()
}
