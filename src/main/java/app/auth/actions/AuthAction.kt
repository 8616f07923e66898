/*
 * Lists every event the auth screen can send: typed field values, button clicks, a screen load
 * with its entry point, and results from Google, social and general login. Because the interface
 * is sealed, a when over it can cover each case without an else branch.
 */
package app.auth.actions

import androidx.activity.result.ActivityResult
import app.login.model.LoginResult
import app.social.auth.SocialLoginResult

sealed interface AuthAction {
    data object SignUp : AuthAction
    /**
     * Carries the raw activity result, unlike GoogleLoginClicked, which carries nothing.
     */
    data class GoogleLogin(val result: ActivityResult) : AuthAction
    data object GoogleLoginClicked : AuthAction

    data object FacebookLogin : AuthAction
    data object FacebookLoginClicked : AuthAction
    data class EmailTyped(val email: String) : AuthAction
    data class PasswordTyped(val password: String) : AuthAction
    data object SignInClicked : AuthAction
    data object SignUpClicked : AuthAction
    data object TermsClicked : AuthAction
    data object PrivacyClicked : AuthAction
    data class ScreenLoad(val entryPoint: String) : AuthAction
    data class ProcessLoginResult(val loginResult: LoginResult) : AuthAction
    data class FirstNameTyped(val firstName: String) : AuthAction
    data class LastNameTyped(val lastName: String) : AuthAction
    data class SocialLogin(val socialLoginResult: SocialLoginResult) : AuthAction
}
