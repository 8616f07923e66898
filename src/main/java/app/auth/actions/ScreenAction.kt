/*
 * Defines the closed set of screen actions. Cases without data are singleton objects, while the
 * deeplink and both login-data cases carry their payload as properties.
 */
package app.auth.actions

import app.login.model.LoginData

/**
 * Because the interface is sealed, a when over ScreenAction can cover every case without an else
 * branch.
 */
internal sealed interface ScreenAction {
    data object RestartApp : ScreenAction
    data object OpenTerms : ScreenAction
    data object OpenPrivacy : ScreenAction
    data object Finish : ScreenAction
    data object LaunchGoogleLogin : ScreenAction
    data object OpenSignIn : ScreenAction
    data object ShowError : ScreenAction

    data class OpenDeeplink(
        val deeplink: String
    ) : ScreenAction

    data class OpenCompleteDetails(
        val loginData: LoginData
    ) : ScreenAction

    data class OpenEmailVerification(
        val loginData: LoginData
    ) : ScreenAction
}
