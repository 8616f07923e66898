/*
 * Sealed one-shot outcomes: show error, finish, open sign-in, or open a given deeplink string.
 */
package app.verification2

sealed interface VerifyCodeEffect {
    data object ShowError: VerifyCodeEffect

    data object Finish: VerifyCodeEffect

    data object OpenSignIn: VerifyCodeEffect

    data class OpenDeeplink(val deeplink: String) : VerifyCodeEffect
}
