/*
 * One-time outcomes of the verification flow: finish, navigate back, or show an error whose
 * message may be null.
 */
package app.webinar.verify2

sealed interface WebinarVerifyEffect {
    data object Finish : WebinarVerifyEffect
    data class ShowError(val message: String?) : WebinarVerifyEffect
    data object NavigateBack : WebinarVerifyEffect
}
