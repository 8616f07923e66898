package web.promo.mvi

/**
 * One-off events for the screen, kept apart from the lasting WebinarState.
 */
sealed interface WebinarEffect {
    data class OpenConsent(val webinarId: String) : WebinarEffect
    data class OpenSignIn(val entryPoint: String, val brokerDealId: String) : WebinarEffect
    data object ShowError : WebinarEffect
    data class OpenShare(val title: String, val body: String) : WebinarEffect
    data class InsertToCalendar(val data: WebinarData) : WebinarEffect
}
