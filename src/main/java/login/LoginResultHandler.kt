/*
 * Implements SocialLoginProvider by handing each call to one injected use case: launching Google
 * sign-in, running Facebook login, and mapping a Google activity result.
 */
package login

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult

import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import app.social.auth.SocialLoginProvider
import app.login.usecase.FacebookLoginUseCase
import app.login.usecase.GoogleLoginResultMapper
import app.login.usecase.GoogleSignInLauncher

/**
 * 구글, 페이스북 로그인 기능 호출 및 그 결과를 전달하는 클래스
 * (SNS 로그인)
 */
class LoginResultHandler(
    private val processGoogleLoginResultUseCase: GoogleLoginResultMapper,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleSignInLauncher,
) : SocialLoginProvider {

    /**
     * The sign-in result comes back through resultLauncher as an ActivityResult, which is the type
     * parseLoginResult accepts.
     */
    override fun launchLogin(activity: Activity, resultLauncher: ResultLauncher<Intent>) {
        googleLoginUseCase.launchSignIn(activity, resultLauncher)
    }

    /**
     * The return type is inferred from the Facebook use case's login result.
     */
    override suspend fun fetchLoginResult() =
        facebookLoginUseCase.login()

    /**
     * Only Google results are mapped here, and Facebook results never pass through this method.
     */
    override suspend fun parseLoginResult(result: ActivityResult) =
        processGoogleLoginResultUseCase.mapResult(result)
}
