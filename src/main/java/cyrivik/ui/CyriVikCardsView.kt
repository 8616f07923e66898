/*
 * Renders content for page selection changes: selecting shows the search explorer section, while
 * deselecting renders the route from the view model's state and action handler.
 */
package cyrivik.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feature.strategies.observeEvents
import app.reader.zoom.PageZoomListener
import app.terminal.ui3.CyriVikSearchExplorerSection
import app.terminal.ui3.Route
import org.koin.androidx.compose.koinViewModel
import pro.strategy.details.CyriVikViewModel

class CyriVikCardsView() : PageZoomListener {

    @Composable
    override fun onPageSelected() {
        CyriVikSearchExplorerSection()
    }

    @Composable
    override fun onPageDeselected() {
        val viewModel = koinViewModel<CyriVikViewModel>()
        // Recomposes with each new state, collected only while the lifecycle is at least started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        observeEvents(viewModel)
        Route(uiState, viewModel::handleAction)
    }
}
