/*
 * Chooses what a successful paywall state shows. A native landing renders its texts through
 * PaywallContent, and a web landing renders its URL through WebPageContent; both hand user events
 * to onAction.
 */
package app.offline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.paywall3.ProLpEvent
import app.paywall3.ViewState
import app.paywall3.Landing

@Composable
fun OfflineState(
    state: ViewState.Success,
    onAction: (ProLpEvent) -> Unit,
) {
    when (val landing = state.landing) {
        is Landing.Native -> {
            PaywallContent(landing.texts, onAction)
            // Sent once per landing, after this branch is composed, not on every recomposition
            LaunchedEffect(landing) {
                onAction(ProLpEvent.Close)
            }
        }

        is Landing.Web -> {
            WebPageContent(landing.url, onAction)
        }
    }
    // Loading is composed in addition to the landing content, not instead of it.
    if (state.isLoading) {
        showLoading()
    }
}
