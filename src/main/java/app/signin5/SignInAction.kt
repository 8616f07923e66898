/*
 * Lists every sign-in navigation outcome as a sealed set, so a when over it can cover every case.
 */
package app.signin5

import app.login.model.LoginData

sealed interface SignInAction {
    data object OpenSignUp : SignInAction
    /**
     * Carries the login data into the follow-up screen.
     */
    data class OpenCompleteDetails(val loginData: LoginData) : SignInAction
    data class OpenEmailVerification(val loginData: LoginData) : SignInAction
    data object GoBack : SignInAction
    data object Finish : SignInAction
    data class OpenDeeplink(val deepLink: String) : SignInAction
}
