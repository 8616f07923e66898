/*
 * Fills the available space with the FAQ terms view, centered vertically, and maps its FAQ click
 * to a NorvaRioEvent.
 */
package app.protip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.position.norvario.NorvaRioEvent
import app.ui4.showFaqTerms

@Composable
internal fun TermSelector(
    termProvider: TermResolver,
    onAction: (NorvaRioEvent) -> Unit
) {
    // The caller gets only NorvaRioEvent.OnFaqClick, through onAction, and never the raw callback.
    showFaqTerms(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        termProvider = termProvider,
        onFaqClick = { onAction(NorvaRioEvent.OnFaqClick) }

    )
}
