/*
 * Lists the outcomes of the sign-in flow; being sealed, a `when` over them can be exhaustive.
 */
package app.signup4

import app.login.model.LoginData

sealed interface SignInAction {
    data object Finish : SignInAction
    data object GoBack : SignInAction
    data object OpenSignIn : SignInAction
    data class OpenDeeplink(val deeplink: String) : SignInAction
    data class OpenCompleteDetails(val loginData: LoginData) : SignInAction
    data class OpenEmailVerification(val loginData: LoginData) : SignInAction
}
