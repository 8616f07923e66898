/*
 * Shows the tips of a loaded state as rows, followed by a footer button that depends on whether
 * the user is pro. Every tap becomes a NorvaRioEvent passed to onAction; nothing is remembered
 * locally, so all changes arrive through a new state. While the state carries an opened item, a
 * web view dialog is composed alongside the list, and closing it sends ProTipCloseClick.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.norvario.NorvaRioEvent
import app.norvario.NorvaRioState
import paywall2.ButtonSize
import paywall2.ProUnlockButton
import app.content.TermResolver
import webview.showWebViewDialog
import org.koin.compose.koinInject

@Composable
internal fun ItemList(
    norvaRioState: NorvaRioState.Success,
    term: TermResolver = koinInject(),
    onAction: (NorvaRioEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val items = norvaRioState.norvaRio.tips
        items.forEachIndexed { index, proTip ->
            ProTipRow(
                proTip = proTip,
                onAction = onAction,
            )
            // Gaps are 12dp between tips and 16dp after the last one; with three tips, indices 0
            // and 1 get 12dp and index 2 gets 16dp. An empty list adds no spacer.
            if (index < items.lastIndex) {
                Spacer(Modifier.height(12.dp))
            } else {
                Spacer(Modifier.height(16.dp))
            }
        }
        // Non-pro users get the unlock button, whose click sends UnlockClick carrying this state's
        // instrumentId.
        if (!norvaRioState.isProUser) {
            ProUnlockButton(
                type = ButtonSize.SMALL,
                text = norvaRioState.norvaRio.unlock,
                modifier = Modifier.Companion.align(Alignment.CenterHorizontally),
                termResolver = term,
                onClick = {
                    onAction(NorvaRioEvent.UnlockClick(norvaRioState.instrumentId))
                },
            )
        } else {
            // Pro users instead get ActionButton, labelled with viewAllTips in uppercase.
            ActionButton(
                instrumentId = norvaRioState.instrumentId,
                text = norvaRioState.norvaRio.viewAllTips.uppercase(),
                onAction = onAction,
            )
        }
    }

    // The dialog stays composed for as long as openedItem is non-null, so it closes only once a
    // new state arrives without an opened item.
    norvaRioState.openedItem?.let { it ->
        val title = it.webViewTitle
        val url = it.url

        showWebViewDialog(
            title = title,
            url = url,
            onDismiss = {
                onAction(NorvaRioEvent.ProTipCloseClick)
            },
        )
    }
}
