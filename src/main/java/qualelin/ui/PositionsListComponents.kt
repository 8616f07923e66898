/*
 * Shows the tips of a Success state as a padded, spaced lazy column of ProTipRow items and, while
 * state.openedItem is set, a web view dialog for that item on top. Tip clicks and dialog dismissal
 * go back only as ProTipEvent values through onAction, so the caller owns the state change that
 * sets or clears openedItem and closes the dialog.
 */
package qualelin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.position.norvario.ProTipEvent
import app.norvario.ProTipModel
import app.position.norvario.NorvaRioState
import app.protip.ProTipRow
import webview.showWebViewDialog

@Composable
internal fun renderList(
    state: NorvaRioState.Success,
    onAction: (ProTipEvent) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        populateLazyList(state, onAction)
    }

    state.openedItem?.let {
        showWebViewDialog(
            title = it.webViewTitle,
            url = it.url,
            onDismiss = {
                onAction(ProTipEvent.OnProTipClose)
            },
        )
    }
}

private fun LazyListScope.populateLazyList(
    state: NorvaRioState.Success,
    onAction: (ProTipEvent) -> Unit
) {
    val models = state.norvaRio.tips
    items(
        items = models,
        key = ::itemKey,
        contentType = { null }
    ) { item ->
        ProTipRow(
            proTip = item,
            onClickAction = { onAction(ProTipEvent.OnProTipClick(item)) }
        )
    }
}

/**
 * Each tip's text is its lazy-list key, so texts must be distinct within one list, because Compose
 * rejects duplicate keys.
 */
private fun itemKey(it: ProTipModel) = (it.text)
