/*
 * Chooses what fills an article's promo slot from a SubscriptionState: a remotely configured web
 * promo, the native promo container, a loading banner or a fixed error text. Both dependencies
 * come from Koin, and user actions flow back through the optional onAction callback.
 */
package news.promo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography
import app.ui4.StatusBanner
import app.ui.render2.ScreenRenderer
import app.promo2.ErrorHandling
import app.promo2.WebPromoParameters
import common.experiments.StringResourceProvider
import common.settings.RemoteConfigKey
import org.koin.compose.koinInject
import subscription.model.SubscriptionIntent
import subscription.model.SubscriptionState

@Composable
fun ArticlePromo(
    viewState: SubscriptionState,
    articleId: Long,
    languageId: Int,
    onAction: ((SubscriptionIntent) -> Unit)? = null
) {
    val metaDataHelper = koinInject<StringResourceProvider>()
    val screenRenderer = koinInject<ScreenRenderer>()
    when (viewState) {
        is SubscriptionState.LoadedWebPromo -> {
            // The web promo is keyed by article and language, so article 42 in language 3 gives
            // "news:42:lang_id:3".
            screenRenderer.render(
                WebPromoParameters(
                    "article_view",
                    "news:$articleId:lang_id:$languageId",
                    RemoteConfigKey.WEB_PROMO_NEWS,
                    ErrorHandling.ERROR_STATE,
                    null,
                    null,
                    null
                )
            )
        }

        is SubscriptionState.Loaded -> {
            // When onAction is null, intents from the container are dropped, and every label is
            // fetched from the string provider by its key.
            PromoContainer(viewState, { onAction?.invoke(it) }) {
                metaDataHelper.getStringByKey(it)
            }
        }

        is SubscriptionState.Loading -> {
            StatusBanner()
        }

        is SubscriptionState.Error -> {
            // This message is a fixed literal and is not looked up through the string provider,
            // unlike the other texts.
            Text(
                text = "Something went wrong",
                modifier = Modifier.fillMaxWidth(),
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.B15Med.style
            )
        }
    }
}
