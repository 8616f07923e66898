/*
 * Entry screen for a search. It gets the view model and navigator from Koin, starts a search for
 * the key and sends one-off effects to navigation. It then renders a full-screen banner while
 * loading, or the results screen on success.
 */
package app.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui4.StatusBanner
import app.search3.SearchAction as Action
import app.search3.SearchState
import app.comments.navigation.ArticleNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import viewmodel2.AnalysisViewModel

@Composable
fun SearchAnalysis(searchKey: String) {
    val viewModel: AnalysisViewModel = koinViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val articleListener = koinInject<ArticleNavigator>()
    // Keyed on searchKey, so a new key cancels the old block, sends a new Search action and
    // restarts effect collection, while recomposition with the same key does neither.
    LaunchedEffect(searchKey) {
        viewModel.onAction(Action.Search(searchKey))
        // collect suspends for as long as the effect runs, so it must come after the search
        // action; flowWithLifecycle pauses delivery while the lifecycle is below STARTED.
        viewModel.effects.flowWithLifecycle(lifecycleOwner).collect(AnalysisCollector(articleListener))
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    when (state) {
        SearchState.Loading -> {
            StatusBanner(Modifier.fillMaxSize())
        }
        is SearchState.Success -> {
            // The cast is needed because state is a delegated property, which Kotlin cannot
            // smart-cast.
            SearchScreen((state as SearchState.Success).data, viewModel::onAction)
        }
    }
}
