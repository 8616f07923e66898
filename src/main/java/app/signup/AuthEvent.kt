/*
 * Closed set of seven singleton auth events whose names match AuthAction's, minus OnResumeAction.
 */
package app.signup

sealed interface AuthEvent {

    data object FacebookLogin : AuthEvent
    data object GoogleLogin : AuthEvent

    data object TermsClick: AuthEvent
    data object PrivacyClick: AuthEvent

    data object EmailSignUp : AuthEvent
    data object EmailLogin : AuthEvent
    data object CloseScreen : AuthEvent
}
