/*
 * Hosts the articles screen through an ArticlesViewModel, which it forwards user actions to. It
 * turns the model's one-off navigation events into navigator calls. It renders the model's load
 * state as a loading banner, the article list, or an error screen whose refresh sends a Reload
 * event.
 */
package app.instruments.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.analysis.navigation2.AnalysisArticleNavigator
import app.error.ErrorScreen
import app.feed2.LoadState
import app.feed2.NavEvent
import app.feed2.ArticlesNavigationData as NavigationData2
import app.feed2.UiEvent
import app.ui4.StatusBanner
import articles.viewmodel.ArticlesViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun Articles(
  navData: NavigationData2,
  isActive: Boolean,
) {
  // Keying by screenId gives each screen id its own view model, so screens with different ids keep
  // separate state.
  val viewModel: ArticlesViewModel = koinViewModel(
    key = navData.screenId.toString(),
  )

  val navigator: AnalysisArticleNavigator = koinInject()
  val lifecycleOwner = LocalLifecycleOwner.current.lifecycle

  // The load runs only while the screen is active. It reruns when screenId changes, or when
  // isActive turns false and then true again, because the effect leaves composition and re-enters.
  if (isActive) {
    LaunchedEffect(navData.screenId) {
      viewModel.onAction(UiEvent.ScreenLoad(navData))
    }
  }

  LaunchedEffect(navData.screenId) {
    // flowWithLifecycle stops collecting below STARTED and restarts on return, so navigation
    // events are handled only while the screen is visible.
    viewModel.eventFlow
      .flowWithLifecycle(lifecycleOwner)
      .collect { event ->
        when (event) {
          is NavEvent.OpenArticle -> navigator.openArticle(
            id = event.id,
            title = event.title,
          )

          is NavEvent.OpenInstrument -> navigator.openInstrument(event.id)
        }
      }
  }

  val state by viewModel.state.collectAsStateWithLifecycle()

  when (val screenState = state) {
    LoadState.Loading -> {
      StatusBanner(Modifier.fillMaxSize())
    }
    is LoadState.Success -> {
      ArticleListContent(
        data = screenState.data,
        onAction = { viewModel.onAction(it) },
      )
    }
    is LoadState.Error -> {
      ErrorScreen(
        errorType = screenState.errorType,
        modifier = Modifier
          .fillMaxSize()
          .padding(horizontal = 16.dp)
          .testTag("errorUi"),
        onRefresh = { viewModel.onAction(UiEvent.Reload(navData)) },
      )
    }
  }
}
