/*
 * Connects the article promo to its view model. The plans flow is collected as Compose state and
 * drawn by ArticlePromo. An OpenLanding intent records a promo view, then routes to the landing
 * entry point with the article id as text.
 */
package news.promo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.entry.EntryPointListener
import app.theme.ThemedPreview
import news.promo.viewmodel.ArticlePromoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import subscription.model.SubscriptionIntent

@Composable
fun ArticlePromoView(articleId: Long, languageId: Int) {
    val viewModel =
        koinViewModel<ArticlePromoViewModel>()
    val landingPageRouter = koinInject<EntryPointListener>()
    ThemedPreview {
        val viewState =
            viewModel.plans
                .collectAsState().value
        ArticlePromo(viewState, articleId, languageId) { intent ->
            when (intent) {
                SubscriptionIntent.OpenLanding -> {
                    // Tracking is called before routing, so it runs while this screen is still
                    // active.
                    viewModel.trackPromoView()
                    landingPageRouter.onEntryPoint(
                        "pro_content_unlock_full",
                        articleId.toString()
                    )
                }
            }
        }
    }
    // Loads the promo data once for this article
    LaunchedEffect(true) {
        // The constant key means this effect does not restart if articleId changes on a later
        // recomposition.
        viewModel.loadData(articleId)
    }
}
