/*
 * Enumerates every input the login screen can send: typed fields, sign-in requests, Google,
 * Facebook and other social results, screen load and navigation clicks. Because the interface is
 * sealed, a when expression over it must cover each case, so adding one breaks every such match
 * until handled.
 */
package app.login.state

import androidx.activity.result.ActivityResult
import app.login.model.LoginResult
import app.signin5.SocialLoginType
import app.social.auth.SocialLoginResult

sealed interface LoginAction {
    data class ProcessLoginResult(val loginResult: LoginResult) : LoginAction
    data class EmailTyped(val email: String) : LoginAction
    data class PasswordTyped(val password: String) : LoginAction
    data object SignIn : LoginAction
    data class GoogleLogin(val result: ActivityResult) : LoginAction
    data object FacebookLogin : LoginAction
    data class SocialLogin(val socialLoginResult: SocialLoginResult) : LoginAction
    /**
     * socialLoginType is nullable, so handlers must also cover a load without one.
     */
    data class ScreenLoad(val socialLoginType: SocialLoginType?) : LoginAction
    data object FacebookLoginClicked : LoginAction
    data object GoogleLoginClicked : LoginAction
    data object SignUpClicked : LoginAction
    data object SignInClicked : LoginAction
    data object ForgotPasswordClicked : LoginAction
}
