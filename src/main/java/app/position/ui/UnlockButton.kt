package app.position.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.button.ButtonRenderer
import paywall2.ButtonSize
import app.tips.cta.NorvaRioCtaHolder
import app.position.norvario.NorvaRioEvent
import app.content.TermResolver
import org.koin.compose.koinInject

@Composable
internal fun BoxScope.UnlockButton(
    instrumentSymbol: String,
    onAction: (NorvaRioEvent) -> Unit,
    buttonRenderer: ButtonRenderer = koinInject(),
) {
    val termResolver: TermResolver = koinInject()
    // The label is centered in the enclosing Box, and every %symbol% in the resolved term is
    // replaced, so "Unlock %symbol%" with symbol AAPL shows "Unlock AAPL".
    buttonRenderer.renderButton(
        modifier = Modifier.align(Alignment.Center),
        buttonType = ButtonSize.BIG,
        text = termResolver.resolve(NorvaRioCtaHolder.cta).replace("%symbol%", instrumentSymbol),
        onClick = { onAction(NorvaRioEvent.OnUnlockClick) },
    )
}
