package app.webview

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.content.TermResolver
import app.subscription2.LoadingState
import app.subscription2.PageEvent
import app.subscription2.PageState
import com.quaterex.investing.landing.pages.ui.components.LandingPageWebView

/**
 * The Pro landing page: a spinner until its URL is built, then the page in [LandingPageWebView]
 * (with the spinner over it while it loads), and the offline screen when the URL or the page fails.
 */
@Composable
fun LandingPageContent(
    term: TermResolver,
    uiState: PageState,
    handleUiAction: (PageEvent) -> Unit,
) {
    when (uiState) {
        is PageState.Init -> LoadingScreen()
        is PageState.Error -> {
            ErrorScreen(term, { handleUiAction(PageEvent.Close) }, { handleUiAction(PageEvent.Reload) })
        }
        is PageState.Ready -> {
            // The page loads once per Ready state; its client reports finished, failed and tapped links.
            AndroidView(
                factory = { context ->
                    LandingPageWebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        configureWebView(handleUiAction)
                        loadUrl(uiState.url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            when (uiState.loadingState) {
                LoadingState.Loading -> LoadingScreen()
                LoadingState.Error -> {
                    ErrorScreen(term, { handleUiAction(PageEvent.Close) }, { handleUiAction(PageEvent.Reload) })
                }
                LoadingState.Loaded -> Unit
            }
        }
    }
}
