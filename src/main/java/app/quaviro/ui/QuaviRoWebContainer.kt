package app.quaviro.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quaterex.investing.feature.quaviro.ui.QuaviRoWebView
import app.webview.mvi.UiEvent

/**
 * Embeds [QuaviRoWebView] directly in Compose.
 */
@Composable
fun QuaviRoWebContent(
    url: String,
    headers: Map<String, String>,
    backAction: (backAction: () -> Unit) -> Unit,
    onAction: (UiEvent) -> Unit,
) {
    // The factory runs once; update runs after it and again whenever a new url or headers map
    // arrives, as each retry's Ready state brings one, so a retry reloads the page.
    AndroidView(
        factory = { context ->
            QuaviRoWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Set before loadUrl so that events from the first load reach onAction.
                onActionListener = onAction
                backAction { if (canGoBack()) goBack() }
            }
        },
        update = { it.loadUrl(url, headers.toMutableMap()) },
        modifier = Modifier.fillMaxSize(),
    )
}
