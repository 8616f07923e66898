/*
 * One-time outcomes: open code verification for a given phone, or show an error.
 */
package webinar.consent.phone

internal sealed interface VerificationEvent {
    data class OpenCodeVerification(val phone: String): VerificationEvent

    data object ShowError: VerificationEvent
}
