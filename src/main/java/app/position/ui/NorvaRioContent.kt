/*
 * Renders the loaded state of the screen as a header, a list of tips that fills the spare height,
 * and, depending on state.isProUser, either a view-more button under the list or an UnlockButton
 * drawn over it. The composable keeps no state of its own: every click becomes a NorvaRioEvent
 * passed to onAction, and what shows on screen comes only from the state it is handed. Opening a
 * tip is a round trip through the caller. A row click sends OnProTipClick, the dialog shows while
 * state.openedItem is non-null, and dismissing it sends OnProTipClose.
 */
package app.position.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.norvario.ProTipModel
import app.position.norvario.NorvaRioEvent
import app.position.norvario.NorvaRioResult
import app.theme.appColors
import app.ui.compose3.AppTypography
import webview.showWebViewDialog

@Composable
internal fun renderNorvaRioContent(
    state: NorvaRioResult.Success,
    onAction: (NorvaRioEvent) -> Unit
) {
    // Box stacks its children, so the UnlockButton and the web view dialog, declared after the
    // Column, draw over the list instead of below it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            renderSectionHeader(
                state.overviewNorvaRio.title,
                state.overviewNorvaRio.tooltip
            )

            // weight(1f) gives the list whatever height the header and the optional button leave,
            // which keeps the button pinned to the bottom.
            renderProTipList(
                modifier = Modifier.weight(1f),
                state = state,
                onClickAction = { onItemClick(onAction, it) }
            )

            // This check and the one on the UnlockButton are complements, so exactly one of the
            // two controls appears.
            if (state.isProUser) {
                TextButton(
                    onClick = { onPrimaryClick(onAction) },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp),
                ) {
                    Text(
                        text = state.overviewNorvaRio.viewMore,
                        color = MaterialTheme.colors.appColors.controls.buttonText,
                        style = AppTypography.Btn13Med.style
                    )
                }
            }
        }

        if (!state.isProUser) {
            UnlockButton(
                instrumentSymbol = state.symbol,
                onAction = onAction
            )
        }

        // Dismissing only sends an event. The dialog goes away when the caller returns a state
        // whose openedItem is null.
        state.openedItem?.let { openedTip ->

            showWebViewDialog(
                title = openedTip.webViewTitle,
                url = openedTip.url,
                onDismiss = { onSecondaryClick(onAction) },
            )
        }
    }
}

/**
 * These helpers only map each click to its event and pass it to onAction, with no checks of their
 * own.
 */
private fun onPrimaryClick(onAction: (NorvaRioEvent) -> Unit) {
    onAction(NorvaRioEvent.OnFullTipsClick)
}

private fun onSecondaryClick(onAction: (NorvaRioEvent) -> Unit) {
    onAction(NorvaRioEvent.OnProTipClose)
}

private fun onItemClick(
    onAction: (NorvaRioEvent) -> Unit,
    item: ProTipModel,
) {
    onAction(
        NorvaRioEvent.OnProTipClick(
            proTip = item
        )
    )
}
