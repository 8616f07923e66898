/*
 * Lists outcomes the login flow can emit: finishing, restarting, navigation targets, launching
 * Google login, or an error. OpenEmailVerification and OpenCompleteDetails carry LoginData, and
 * ShowError's message defaults to null.
 */
package app.login.state

import app.login.model.LoginData

sealed interface LoginEffect {
    data object Finish : LoginEffect
    data object RestartApp : LoginEffect
    data object OpenForgotPassword : LoginEffect
    data object OpenSignUp : LoginEffect
    data class OpenDeeplink(val nextDeeplink: String) : LoginEffect
    data class OpenEmailVerification(val loginData: LoginData) : LoginEffect
    data class OpenCompleteDetails(val loginData: LoginData) : LoginEffect
    data object LaunchGoogleLogin : LoginEffect
    data class ShowError(val message: String? = null) : LoginEffect
}
