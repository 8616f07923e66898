/*
 * Opens a web view dialog with the given title for the loaded state's details URL, but only when
 * that URL is present and not blank.
 */
package app.ui.screens3

import androidx.compose.runtime.Composable
import app.keystatistics.model.InstrumentListState
import webview.showWebViewDialog

@Composable
fun showDialog(screenState: InstrumentListState.Loaded, title: String, onDismiss: () -> Unit) {
    screenState.detailsUrl?.let { url ->
        if (url.isNotBlank()) {
            showWebViewDialog(title, url, onDismiss)
        }
    }
}
