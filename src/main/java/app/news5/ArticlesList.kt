/*
 * Shows one screen's article list. It gets a view model keyed by screen id and can trigger the
 * first load. It sends one-off navigation events to the navigator while the lifecycle is at least
 * started. It then shows error, content, loading or empty UI from the view model's state.
 */
package app.news5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.analysis2.AnalysisNavigator
import app.error.ErrorScreen
import app.feed.ArticleEvent
import app.feed.ArticlesNavigationData
import app.feed.ArticlesState
import app.news.articles.ArticlesViewModel
import app.ui4.StatusBanner
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ArticlesList(navData: ArticlesNavigationData, loadOnStart: Boolean) {
    // The screen id is the view model key, so each screen gets its own instance from the same
    // store owner, and equal ids share one.
    val key = navData.screenId.toString()
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: ArticlesViewModel = koinViewModel(viewModelStoreOwner = owner, key = key)
    val navigator: AnalysisNavigator = koinInject()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the screen id, so the load runs once per id rather than on each recomposition, and
    // again when the id changes.
    if (loadOnStart) LaunchedEffect(navData.screenId) { viewModel.onAction(ArticleEvent.ScreenLoad(navData)) }
    // The collector pauses below the started state and restarts when the screen id changes.
    LaunchedEffect(navData.screenId) { viewModel.eventFlow.flowWithLifecycle(lifecycle).collect(ArticlesFlowCollector(navigator)) }
    val newsListState by viewModel.state.collectAsStateWithLifecycle()
    // Retry reloads with the navData held in the error state, not the parameter.
    when (val s = newsListState) {
        is ArticlesState.Error -> ErrorScreen(s.errorType, onRefresh = { viewModel.onAction(ArticleEvent.Reload(s.navData)) }, modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp))
        is ArticlesState.Success -> NewsList(s.data, onAction = viewModel::onAction)
        ArticlesState.Loading -> StatusBanner(modifier = Modifier.fillMaxSize())
        // The empty case shows only a title.
        ArticlesState.NoData -> ArticleTitle()
    }
}
