/*
 * Shows the breaking-news tab by taking a view model and a tab navigator from Koin and drawing
 * whatever state the view model exposes. While the tab is visible, each resume sends ScreenLoad
 * and the next pause or disposal sends ScreenLeft. A separate collector forwards the view model's
 * navigation events to the navigator. The state then picks one of three views: error with retry,
 * loading banner, or the article list.
 */
package app.headlines.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.error.ErrorScreen
import app.news.navigation.ProTabNavigator
import app.ui4.StatusBanner
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation
import news.headlines.viewmodel.BreakingNewsViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun BreakingNews(visible: Boolean) {
    val viewModel: BreakingNewsViewModel = koinViewModel()
    val navigation: ProTabNavigator = koinInject()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    if (visible) {
        // Tying this effect to visible means hiding the tab disposes it, which sends ScreenLeft
        // even though the lifecycle stays resumed.
        LifecycleResumeEffect(Unit) {
            viewModel.onAction(NewsEvent.ScreenLoad)
            onPauseOrDispose { viewModel.onAction(NewsEvent.ScreenLeft) }
        }
    }

    LaunchedEffect(Unit) {
        // Starts once when this composable enters composition, whether or not it is visible.
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection on return.
        viewModel.navigationEvents.flowWithLifecycle(lifecycle).collect { navigationEvent ->
            when (navigationEvent) {
                is NewsNavigation.OpenArticle -> navigation.openArticle(navigationEvent.id, navigationEvent.title)
                is NewsNavigation.OpenInstrument -> navigation.openInstrument(navigationEvent.id)
            }
        }
    }

    // Collection pauses below STARTED, so the last state held here is redrawn on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    when (val uiState = state) {
        is ArticlesState.Error -> {
            // The retry action sends Reload, not Refresh, so recovery from an error goes through
            // the view model's reload path.
            ErrorScreen(
                errorType = uiState.errorType,
                onRefresh = { viewModel.onAction(NewsEvent.Reload) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
            )
        }

        ArticlesState.Loading -> {
            StatusBanner(
                modifier =
                    Modifier
                        .fillMaxWidth(),
            )
        }

        is ArticlesState.Success -> {
            // Passing onAction through means refresh, paging and item taps from the list all reach
            // this same view model.
            HeadlinesList(
                uiState.data,
                viewModel::onAction,
            )
        }
    }
}
