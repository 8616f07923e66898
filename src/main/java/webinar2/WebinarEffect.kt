package webinar2

internal sealed interface WebinarEffect {
    data object ShowError : WebinarEffect
    /**
     * Targets need different keys: sign-in takes brokerDealId, not webinar id.
     */
    data class OpenWebinarDetails(val webinarId: String) : WebinarEffect
    data class OpenConsent(val webinarId: String) : WebinarEffect
    data class OpenSignIn(val brokerDealId: String) : WebinarEffect
}
