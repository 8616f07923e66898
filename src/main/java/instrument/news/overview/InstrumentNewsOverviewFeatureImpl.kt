/*
 * Builds a lazy-list contribution that shows one instrument's news overview and routes its
 * navigation events. The returned lambda adds a single keyed item. Inside it, a view model comes
 * from Koin and is asked to refresh with the instrument id whenever refreshKey changes. Its state
 * is collected into NewsScreen, which sends user actions back to the view model. A separate effect
 * collects the view model's one-shot events while the lifecycle is at least STARTED. It hands each
 * one to the article navigator or the deep-link navigator.
 */
package instrument.news.overview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.listeners.ChartActionFactory
import app.deeplinks.DeepLinkNavigator
import app.news.navigation2.ArticleNavigationEvent
import news.navigation.NewsArticleNavigator
import news.ui2.NewsScreen
import newsbanner.NewsOverviewAction
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.ui.compose3.SaveableLaunchedEffect
import instrument.news.viewmodel.InstrumentNewsOverviewViewModel

class InstrumentNewsOverviewFeatureImpl : ChartActionFactory {
    @Composable
    private fun renderScreen(viewModel: InstrumentNewsOverviewViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val newsNavigator = koinInject<NewsArticleNavigator>()
        val deepLinkNavigator = koinInject<DeepLinkNavigator>()

        // Keyed on Unit, so collection starts once while this content stays composed.
        // flowWithLifecycle stops collecting when the lifecycle falls below STARTED and restarts
        // when it returns.
        LaunchedEffect(Unit) {
            viewModel.events
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is ArticleNavigationEvent.OpenArticle -> newsNavigator
                            .navigateToArticle(
                                navigationData = event.data,
                            )

                        is ArticleNavigationEvent.OpenDeepLink -> deepLinkNavigator
                            .openDeepLink(
                                deepLink = event.deepLink,
                            )
                    }
                }
        }
    }

    @Composable
    override fun createChartAction(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit {
        // Keyed on every input and on this instance, so a new lambda is built only when one of
        // them changes; otherwise recomposition reuses the same list content.
        return remember<LazyListScope.() -> Unit>(itemKey, refreshKey, instrumentId, this) {
            {
                item(key = itemKey) {
                    // Obtained inside the item content because koinViewModel is itself a
                    // composable call.
                    val viewModel = koinViewModel<InstrumentNewsOverviewViewModel>()

                    // Runs again only when refreshKey changes, which makes the view model reload
                    // data for this instrument.
                    SaveableLaunchedEffect(refreshKey) {
                        viewModel.onAction(NewsOverviewAction.RefreshData(instrumentId))
                    }

                    renderScreen(viewModel)

                    // Reading state with lifecycle awareness means NewsScreen recomposes with each
                    // new state only while the lifecycle is active.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    NewsScreen(
                        instrumentId = instrumentId,
                        state = state,
                        onAction = viewModel::onAction,
                    )
                }
            }
        }
    }
}
