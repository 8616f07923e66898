package app.sync

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.core.AppRestartManager
import app.social.auth.SocialLoginProvider
import dranenia.ActivityHook

/**
 * Carries out the sign-in screen's effects that leave the screen: the restart after signing in,
 * the forgot-password screen and Google sign-in.
 */
class SyncWorker(
    private val loginManager: SocialLoginProvider,
    private val appRestartManager: AppRestartManager,
    private val forgotPasswordNavigator: ActivityHook,
) {
    fun restartApp() = appRestartManager.openSplashScreen()

    fun openForgotPassword(activity: Activity) = forgotPasswordNavigator.handleActivity(activity)

    fun launchGoogleLogin(activity: Activity, launcher: ActivityResultLauncher<Intent>) =
        loginManager.launchLogin(activity, launcher)
}
