package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui4.StatusBanner
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoState

/**
 * Switches the rendered surface on [WebPromoState].
 *
 * - **Loading** shows the [StatusBanner] across the full width.
 * - **Success** renders the [ActionPanel] for the loaded data.
 * - **Error** shows the [ErrorScreen]; retrying dispatches
 *   [WebPromoAction.Reload] with the state's webinar id and entry point.
 */
@Composable
public fun StateContent(
    state: WebPromoState,
    onAction: (WebPromoAction) -> Unit,
) {
    // Each branch fills the surface differently: Loading spans the full width, while the error
    // screen gets 16dp of horizontal padding instead.
    when (state) {
        WebPromoState.Loading -> {
            StatusBanner(
                modifier = Modifier.fillMaxWidth(),
            )
        }

        is WebPromoState.Success -> {
            // The same onAction is passed through, so actions from the panel reach the same
            // handler as retry.
            ActionPanel(data = state.data, onAction = onAction)
        }

        is WebPromoState.Error -> {
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = { onAction(WebPromoAction.Reload(state.webinarId, state.entryPoint)) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

@Composable
fun StateContent(
    state: RegistrationStatus,
    onAction: (WebPromoAction) -> Unit,
) {
    // Covers each RegistrationStatus. Only Register carries data, its isLoading flag.
    when (state) {
        RegistrationStatus.Finished -> KoinText()
        is RegistrationStatus.Register -> ToggleRow(state.isLoading, onAction)
        RegistrationStatus.Registered -> DetailHeader()
        RegistrationStatus.Start -> RetryButton(onAction)
    }
}
