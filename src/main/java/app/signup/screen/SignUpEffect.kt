/*
 * One-time outcomes of the sign-up screen: opening a deeplink or another screen, finishing,
 * restarting the app, or showing an error.
 */
package app.signup.screen

sealed interface SignUpEffect {
    data class OpenDeeplink(val deeplink: String) : SignUpEffect
    data object Finish : SignUpEffect
    data object RestartApp : SignUpEffect
    data object OpenSignIn : SignUpEffect
    data object OpenTerms : SignUpEffect
    data object OpenPrivacy : SignUpEffect
    data object ShowError : SignUpEffect
}
