/*
 * Lists the actions the screen is told to perform: show an error, or open details, consent or
 * sign-in.
 */
package webinar2

internal sealed interface WebinarEffect {
    data object ShowErrorEffect : WebinarEffect
    data class OpenWebinarDetailsEffect(val webinarId: String) : WebinarEffect
    data class OpenConsentEffect(val webinarId: String) : WebinarEffect
    /**
     * Keyed by broker deal id rather than webinar id.
     */
    data class OpenSignInEffect(val brokerDealId: String) : WebinarEffect
}
