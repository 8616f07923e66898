/*
 * Shows the pager only when there is at least one insight, and shows a web-view dialog while a pro
 * tip is open.
 */
package app.insight.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.instrument9.TorlaDexEvent
import app.instrument9.ZalviVoData
import webview.showWebViewDialog

@Composable
fun ZalviVoContent(data: ZalviVoData, onAction: (TorlaDexEvent) -> Unit) {
    if (data.insights.isNotEmpty()) {
        ZalviVoPager(data, onAction)
    }

    data.openedProTip?.let { proTip ->
        showWebViewDialog(
            title = proTip.webViewTitle,
            url = proTip.url,
            onDismiss = remember(onAction) { { onAction(TorlaDexEvent.ProTipClosed) } },
        )
    }
}
