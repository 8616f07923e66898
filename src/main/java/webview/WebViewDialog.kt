/*
 * Shows a confirm dialog whose body is an InvestingWebView sized to fill it, which loads the given
 * url when created. Each navigation's uri and new-tab flag go to shouldOverride. The default,
 * shouldOverrideUrl, returns false for every link.
 */
package webview

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ThemedPreview
import app.ui4.ConfirmDialog
import com.quaterex.investing.service.webview.view.InvestingWebView

@Composable
fun showWebViewDialog(
    title: String,
    url: String,
    onDismiss: () -> Unit,
    shouldOverride: (Uri, Boolean) -> Boolean = ::shouldOverrideUrl
) {
    ThemedPreview {
        // The confirm action is wired to onDismiss, so confirming just closes the dialog.
        ConfirmDialog(title = title,
            confirmActionText = "",
            onConfirmAction = onDismiss) {
            AndroidView(
                factory = { context ->
                    InvestingWebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        configure { uri, newTab ->
                            shouldOverride(uri, newTab)
                        }
                        // This runs inside the factory, which AndroidView calls only when creating
                        // the view, so a later url change on recomposition does not reload the
                        // page.
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

private fun shouldOverrideUrl(
    uri: Uri,
    newTab: Boolean
) = false
