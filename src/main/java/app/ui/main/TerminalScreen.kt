/*
 * Fills the available space with the FAQ terms view, centered vertically and built from the given
 * term resolver, and passes each FAQ tap to onAction as a FaqClick event.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.norvario.NorvaRioEvent
import app.ui4.showFaqTerms

@Composable
internal fun TerminalScreen(
    termProvider: TermResolver,
    onAction: (NorvaRioEvent) -> Unit,
) {
    showFaqTerms(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        termProvider = termProvider,
        onFaqClick = { onAction(NorvaRioEvent.FaqClick) },
    )
}
