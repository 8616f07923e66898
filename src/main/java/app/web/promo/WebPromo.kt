/*
 * Sizes a box from the optional width and height parameters and reports its laid-out size to the
 * view model to build the URL. It renders the view model's load state through WebPromoContent and
 * sends navigation effects to the deep-link navigator while the lifecycle is at least started.
 */
package app.web.promo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import app.deeplinks.DeepLinkNavigator
import app.promo2.WebPromoParameters
import app.webview2.WebViewEvent
import web.promo.viewmodel.WebPromoViewModel
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel

@Composable
fun WebPromo(parameters: WebPromoParameters) {
    val viewModel: WebPromoViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val deepLinkNavigator: DeepLinkNavigator = koinInject()
    val lifecycleOwner = LocalLifecycleOwner.current

    // A missing dimension fills the parent, and a given one is used as dp, so a width of 320 gives
    // 320.dp.
    val heightAdjuster =
        parameters.height?.let { Modifier.height(it.toFloat().dp) } ?: Modifier.fillMaxHeight()
    val widthAdjuster =
        parameters.width?.let { Modifier.width(it.toFloat().dp) } ?: Modifier.fillMaxWidth()
    val boundariesModifier = heightAdjuster.then(widthAdjuster)
        .onGloballyPositioned { coordinates ->
            // the measured height is only reported when a fixed height was requested
            val height = if (parameters.height != null) coordinates.size.height else 0
            // Sizes here are pixels, not dp, and this can run again on later layouts, which
            // resends CreateUrlEvent.
            viewModel.onAction(
                WebViewEvent.CreateUrlEvent(parameters, coordinates.size.width, height)
            )
        }

    Box(
        modifier = boundariesModifier,
    ) {
        WebPromoContent(state, viewModel::onAction)
    }

    // Keyed on a constant, collection starts once when WebPromo enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect(WebPromoDeepLinkCollector(deepLinkNavigator))
    }
}
