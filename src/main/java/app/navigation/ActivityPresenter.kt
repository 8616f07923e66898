package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.core.AppRestartManager
import app.social.auth.SocialLoginProvider
import legal.LegalScreensRouter

/**
 * Carries out the sign-up screen's actions that need its activity: legal pages, Google sign-in
 * and the restart after a sign-up.
 */
class ActivityPresenter(
    private val loginManager: SocialLoginProvider,
    private val legalRouter: LegalScreensRouter,
    private val appRestartManager: AppRestartManager,
    private val activity: Activity,
) {
    fun openPrivacy() = legalRouter.openPrivacy(activity)

    fun openTerms() = legalRouter.openTermsAndConditions(activity)

    fun restartApp() = appRestartManager.openSplashScreen()

    fun launchGoogleLogin(launcher: ActivityResultLauncher<Intent>) = loginManager.launchLogin(activity, launcher)
}
