/*
 * Hosts the instrument news screen. A view model built for instrumentId is injected, optionally
 * told to load once the screen enters composition, and its UI state is rendered with actions
 * routed back to it. A separate effect collects the view model's one-off events and turns them
 * into article navigation or opening the pro banner on the current activity.
 */
package app.lists

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.news.navigation2.NewsNavigationEvent
import news.navigation.NewsArticleNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import norrodor.ProFeatureListener
import instrument.news.viewmodel.InstrumentNewsViewModel

@Composable
fun InstrumentNewsScreen(
    instrumentId: Long,
    loadOnLaunch: Boolean,
) {
    val viewModel = koinViewModel<InstrumentNewsViewModel>(parameters = { parametersOf(instrumentId) })

    if (loadOnLaunch) {
        // Keyed on instrumentId, so loading runs again when the id changes, not on every
        // recomposition.
        LaunchedEffect(instrumentId) {
            viewModel.loadData()
        }
    }
    observeNavigationEvents(viewModel)

    renderState(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onAction = viewModel::handleAction,
    )
}

@Composable
private fun observeNavigationEvents(viewModel: InstrumentNewsViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The cast requires the composition's context to be an Activity, otherwise it throws
    // ClassCastException.
    val activity = LocalContext.current as Activity
    val proFeatureListener = koinInject<ProFeatureListener>()
    val newsArticleNavigator = koinInject<NewsArticleNavigator>()

    LaunchedEffect(true) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so events are
        // not handled while the screen is in the background.
        viewModel.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { navigationEvent ->
            when (navigationEvent) {
                is NewsNavigationEvent.OpenArticle -> {
                    newsArticleNavigator.navigateToArticle(navigationEvent.data)
                }

                is NewsNavigationEvent.OpenProBanner -> {
                    proFeatureListener.onNorroDorOpened(
                        activity,
                        navigationEvent.data,
                    )
                }
            }
        }
    }
}
