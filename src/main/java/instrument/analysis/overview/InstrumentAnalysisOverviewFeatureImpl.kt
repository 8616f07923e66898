/*
 * Adds the analysis overview for one instrument as a single item in a lazy list. The item gets its
 * view model from Koin and sends it a refresh intent whenever the refresh key changes. It renders
 * AnalysisScreen from the view model's state and passes the screen's actions back to the view
 * model. Navigation effects from the view model go to the article listener or the deep-link
 * navigator.
 */
package instrument.analysis.overview

import analysis.navigation2.AnalysisNavigationAction
import analysis.ui.AnalysisScreen
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.actions.ActionFactory
import app.analysis.navigation.ArticleNavigationListener
import app.deeplinks.DeepLinkNavigator
import app.instrument.analysis.AnalysisIntent
import app.ui.compose3.SaveableLaunchedEffect
import instrument.analysis.viewmodel.InstrumentAnalysisOverviewViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

class InstrumentAnalysisOverviewFeatureImpl : ActionFactory {

  @Composable
  private fun observeNavigationEvents(
    viewModel: InstrumentAnalysisOverviewViewModel
  ) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val articleNavigationListener = koinInject<ArticleNavigationListener>()
    val deeplinkNavigator = koinInject<DeepLinkNavigator>()

    // Keyed on Unit, so collection starts once while this composable stays in composition.
    // flowWithLifecycle pauses it while the lifecycle is below STARTED, so effects are not handled
    // in the background.
    LaunchedEffect(Unit) {
      viewModel
        .effects
        .flowWithLifecycle(lifecycleOwner.lifecycle)
        .collect { effect ->
          when (effect) {
            is AnalysisNavigationAction.OpenArticle -> {
              articleNavigationListener.openArticle(effect.data)
            }

            is AnalysisNavigationAction.OpenDeepLink -> {
              deeplinkNavigator.openDeepLink(effect.deepLink)
            }
          }
        }
    }
  }

  @Composable
  override fun createAction(
    instrumentId: Long,
    itemKey: String,
    refreshKey: String,
  ): (LazyListScope) -> Unit {
    // The returned lambda is rebuilt only when the item key, refresh key, instrument id or this
    // instance changes.
    return remember(itemKey, refreshKey, instrumentId, this) {
      { scope ->
        scope.item(key = itemKey) {
          val viewModel: InstrumentAnalysisOverviewViewModel = koinViewModel()

          // Reloads the data each time the refresh key changes.
          SaveableLaunchedEffect(refreshKey) {
            viewModel.onAction(
              AnalysisIntent.RefreshData(
                instrumentId = instrumentId,
              )
            )
          }

          observeNavigationEvents(viewModel)

          // Collection stops while the lifecycle is below STARTED, and the last received state is
          // kept for rendering.
          val state = viewModel
            .stateFlow
            .collectAsStateWithLifecycle()
            .value

          AnalysisScreen(
            instrumentId = instrumentId,
            state = state,
            onAction = viewModel::onAction
          )
        }
      }
    }
  }
}
