/*
 * Shows the paywall web page in a full-size WebView inside Compose, and turns page load results
 * and page script calls into ProLpEvent actions for the caller. The factory builds the WebView
 * once: it sets it up, attaches the client and the bridge, and then loads the URL.
 */
package app.offline

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.paywall3.ProLpEvent

@Composable
fun WebPageContent(
    url: String,
    onAction: (ProLpEvent) -> Unit
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Transparent, so the Compose background shows through until the page paints.
                setBackgroundColor(Color.TRANSPARENT)
                // Both the injected listener script and the bridge calls need JavaScript enabled.
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                webViewClient = PaywallWebViewClient(
                    onFinishedLoading = {
                        onAction(ProLpEvent.Close)
                    },
                    onWebPageLoadError = {
                        onAction(ProLpEvent.Refresh)
                    }
                )

                val webPurchaseListener = WebPaywallBridge(
                    onTermsAndConditions = {
                        onAction(ProLpEvent.ViewTerms)
                    },
                    onPrivacy = {
                        onAction(ProLpEvent.Retry)
                    },
                    onPurchase = { isAnnually: Boolean ->
                        onAction(ProLpEvent.PurchaseClick(isAnnually))
                    },
                    onRestore = {
                        onAction(ProLpEvent.ContactSupport)
                    },
                    onClose = {
                        onAction(ProLpEvent.Back)
                        destroy()
                    }
                )
                // "Android" must match the object the injected script calls; it is added before
                // loadUrl so the first page loaded can use it.
                addJavascriptInterface(webPurchaseListener, "Android")
                // The url is loaded only in the factory and there is no update block, so a later
                // url change does not reload the page.
                loadUrl(url)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
