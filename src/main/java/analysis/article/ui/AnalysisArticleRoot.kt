/*
 * Hosts the analysis article screen. It looks up the router hub, snackbar host and dispatchers
 * from the current Koin scope, asks the view model to load data, and then routes its one-off
 * effects into `ActionHandler`. Rendering switches on `uiState`: error, loading or the loaded
 * article. All user events from the loaded article go back through `viewModel.onAction`.
 */
package analysis.article.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.TermResolver
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.error.ErrorScreen
import app.navigation.routers.ArticleRouterHub
import app.snackbar.SnackbarHost
import app.util3.CoroutineDispatchers
import article.analysis.viewmodel.AnalysisArticleViewModel
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import kotlinx.coroutines.flow.flowOn
import org.koin.compose.LocalKoinScope

@Composable
fun AnalysisArticleRoot(
    viewModel: AnalysisArticleViewModel,
    navigationData: AnalysisArticleNavigationDataModel,
    termProvider: TermResolver,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val koinScope = LocalKoinScope.current

    // Keyed on `koinScope`, so these lookups run again only when the scope changes, not on every
    // recomposition.
    val analysisArticleRouter = remember(koinScope) { koinScope.get<ArticleRouterHub>() }
    val snackbarHost =  remember(koinScope) { koinScope.get<SnackbarHost>() }
    val dispatchers = remember(koinScope) { koinScope.get<CoroutineDispatchers>() }

    // The `Unit` key runs this block once while the composable stays in composition. The load
    // request is therefore not sent again on recomposition, and a later change to `navigationData`
    // does not reload.
    LaunchedEffect(Unit) {
        viewModel.onAction(ArticleEvent.LoadScreenData(navigationData))

        // `flowWithLifecycle` collects only while the lifecycle is at least STARTED and resumes
        // when it returns. `flowOn` moves only the upstream work to the default dispatcher.
        viewModel.navigationEvents
            .flowWithLifecycle(lifecycle)
            .flowOn(dispatchers.defaultDispatcher)
            .collect(
                ActionHandler(analysisArticleRouter, snackbarHost)
            )
    }

    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value){
        is ArticleState.Error -> ErrorScreen(
            errorType = state.errorType,
            onRefresh = { viewModel.onAction(ArticleEvent.OnReloadClick(navigationData)) },
            modifier = Modifier.padding(horizontal = 16.dp))
        ArticleState.Loading -> AnalysisScreen()
        is ArticleState.Loaded -> AnalysisArticle(
            state.articleModel,
            termProvider,
        ) {
            // Forwards every event from the article body, including author avatar, name and
            // article-list taps, to the view model unchanged.
            viewModel.onAction(it)
        }
    }

}
