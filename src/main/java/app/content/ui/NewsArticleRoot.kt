/*
 * Hosts the news article screen. On first composition it asks the view model to load data for the
 * navigation arguments. It then collects one-off effects while the lifecycle is active and hands
 * each to EventCollector, which turns them into navigator calls, snackbars or further view-model
 * actions. The body switches on the view model's state between a skeleton, promo details, the
 * loaded article and an error view. The navigator and snackbar host are resolved from the current
 * Koin scope.
 */
package app.content.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleShareData
import app.article.event.ArticleState
import app.content.TermResolver
import app.error.ErrorScreen
import app.navigation7.AppNavigator
import app.article.viewmodel.NewsArticleViewModel
import app.snackbar.SnackbarHost
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import kotlinx.coroutines.flow.FlowCollector
import org.koin.compose.LocalKoinScope

@Composable
fun NewsArticleRoot(
    viewModel: NewsArticleViewModel,
    navigationData: NewsArticleNavigationDataModel,
    termProvider: TermResolver
) {
    // Despite the name, this holds the Lifecycle itself. It is what flowWithLifecycle and
    // EventCollector need.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val scope = LocalKoinScope.current
    // Keying remember on the scope repeats the Koin lookup only when the scope changes, not on
    // every recomposition.
    val navigator = remember(scope) { scope.get<AppNavigator>() }
    val snackbarHost = remember(scope) { scope.get<SnackbarHost>() }

    // The Unit key runs this block once while the screen stays in composition. collect suspends
    // for as long as the effect lives, so the load action has to be sent before it.
    LaunchedEffect(Unit) {
        viewModel.onAction(ArticleEvent.LoadScreenData(navigationData))

        // flowWithLifecycle collects only while the lifecycle is at least STARTED. It cancels
        // collection below that and starts it again on return.
        viewModel.getEffects()
            .flowWithLifecycle(lifecycleOwner)
            .collect(EventCollector(navigator, snackbarHost, lifecycleOwner, viewModel))
    }

    // Each new state triggers recomposition, and the state is collected only while the lifecycle
    // is active.
    val articleState = viewModel.state.collectAsStateWithLifecycle().value
    // On the error branch, retry sends OnReloadClick with the same navigation data that was used
    // for the first load.
    when (articleState) {
        ArticleState.Loading -> SkeletonScreen()
        is ArticleState.PromoView -> showDetails(model = articleState.articleModel)
        is ArticleState.Loaded -> NewsArticle(
            model = articleState.articleModel,
            termProvider = termProvider,
            onAction = { viewModel.onAction(it) }
        )
        is ArticleState.Error -> ErrorScreen(
            errorType = articleState.errorType,
            onRefresh = { viewModel.onAction(ArticleEvent.OnReloadClick(navigationData)) },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }


}

/**
 * Maps each effect from the view model to a UI action. The view model is kept so that a watchlist
 * result can be fed back into it.
 */
private class EventCollector(
    private val navigator: AppNavigator,
    private val snackbarHost: SnackbarHost,
    private val lifecycleOwner: Lifecycle,
    private val articleViewModel: NewsArticleViewModel
):
    FlowCollector<ArticleNavigationEvent> {
    override suspend fun emit(value: ArticleNavigationEvent) {
        when (value) {
            is ArticleNavigationEvent.OpenAnalysisArticle -> navigator.openAnalysisArticle(
                value.articleId,
                value.title
            )

            is ArticleNavigationEvent.OpenArticleCommentsScreen -> navigator.openComments(value.commentsData)
            is ArticleNavigationEvent.OpenInstrument -> navigator.openInstrument(value.instrumentId)
            is ArticleNavigationEvent.OpenNewsArticlesSearch -> navigator.openSearch()
            is ArticleNavigationEvent.OpenRateUs -> navigator.openRateUs()
            is ArticleNavigationEvent.OpenLoginScreen -> navigator.openLogin(value.entryPoint)
            is ArticleNavigationEvent.ShowArticleSuccessfullySavedMessage -> snackbarHost.show(
                message = value.message,
                actionButtonText = value.actionText,
                actionButtonCallback = { navigator.openSavedItems() }
            )
            is ArticleNavigationEvent.ShareArticle -> navigator.shareArticle(
                model = value.shareModel.let { ArticleShareData(it.articleTitle, it.shareText, it.shareText, it.articleType) }
            )
            is ArticleNavigationEvent.OpenNewsArticle -> navigator.openNewsArticle(value.articleId, value.title)
            is ArticleNavigationEvent.OpenAddToWatchlistDialog -> {
                // Only a non-null result from the dialog goes back to the view model, as
                // UpdateTickers with the instrument id. A null result triggers no action.
                navigator
                    .addToWatchlist(value.model)
                    ?.let { addToWatchlistData ->
                        articleViewModel.onAction(
                            ArticleEvent.UpdateTickers(
                                result = addToWatchlistData,
                                instrumentId = value.model.instrumentId
                            )
                        )
                    }
            }

            is ArticleNavigationEvent.LaunchPinDialog -> {
                // This event does no navigation of its own. It only gives the navigator the
                // screen's Lifecycle.
                navigator.bindLifecycle(lifecycleOwner)
            }
        }
    }

}
