package app.ui

import androidx.compose.runtime.Composable
import web.promo.mvi.RegistrationStatus
import web.promo.mvi.WebPromoAction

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
