/*
 * Picks which button to draw for one webinar from data.statusButtonState. The register state goes
 * to the action card with its isLoading flag, the registered state to the static placeholder, and
 * the start state to the retry card.
 */
package app.terminal.ui2

import androidx.compose.runtime.Composable
import app.content.TermResolver
import webinar2.ButtonState
import webinar2.WebinarData
import webinar2.WebinarIntent

@Composable
internal fun renderState(data: WebinarData, termProvider: TermResolver, onAction: (WebinarIntent) -> Unit) {

    when (val status = data.statusButtonState) {

        is ButtonState.RegisterButtonState -> {
            // isLoading is passed as `enabled`, which the action card uses both to show its
            // spinner and to block taps.
            renderActionCard(data = data, enabled = status.isLoading, termProvider = termProvider, onAction = onAction)
        }

        ButtonState.RegisteredButtonState -> {

            renderPlaceholder(
                termProvider = termProvider,
            )
        }

        ButtonState.StartButtonState -> {
            renderRetryCard(data = data, termProvider = termProvider, onAction = onAction)
        }
    }
}
