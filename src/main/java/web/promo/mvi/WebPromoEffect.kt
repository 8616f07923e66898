/*
 * Effects the promo logic emits for the screen to carry out: consent, sign-in, share, an error, or
 * a calendar entry.
 */
package web.promo.mvi

sealed interface WebPromoEffect {
    data class OpenConsent(val webinarId: String) : WebPromoEffect
    data class OpenSignIn(val entryPoint: String, val brokerDealId: String) : WebPromoEffect
    data object ShowError : WebPromoEffect
    data class OpenShare(val title: String, val body: String) : WebPromoEffect
    data class InsertToCalendar(val data: WebinarData) : WebPromoEffect
}
