/*
 * Chooses what to show from the URL load state. The initial and hidden states show nothing, and
 * the error state shows a connection error screen whose refresh sends ReloadEvent. The success
 * state shows a full-size PromoWebView that is configured with onAction and loads the state's URL.
 */
package app.web.promo

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.error.ErrorScreen
import app.errorstate.ErrorType
import app.webview2.UrlLoadState
import app.webview2.WebViewEvent
import com.quaterex.investing.feature.web.promo.ui.PromoWebView

@Composable
fun WebPromoContent(state: UrlLoadState, onAction: (WebViewEvent) -> Unit) {
    when (state) {
        is UrlLoadState.InitState -> {
            /* do nothing */
        }
        is UrlLoadState.ErrorState -> {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                ErrorScreen(
                    errorType = ErrorType.ConnectionError,
                    onRefresh = { onAction(WebViewEvent.ReloadEvent) },
                )
            }
        }
        is UrlLoadState.SuccessState -> {
            // Holds the view built by factory; onRelease destroys the view it is given.
            var webView: PromoWebView? = null

            // AndroidView has no update block, so only the URL present when the view is first
            // created is loaded; onRelease destroys the WebView when it leaves composition.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    PromoWebView(it).apply {
                        // Match-parent layout params let the WebView fill the fillMaxSize area
                        // that AndroidView gives it.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // configure receives onAction before loadUrl starts the first load.
                        configure(onAction)
                        loadUrl(state.url)
                        webView = this
                    }
                },
                onRelease = {
                    it.destroy()
                }
            )
        }
        is UrlLoadState.HiddenState -> {
            /* do nothing */
        }
    }
}
