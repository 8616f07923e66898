/*
 * Routes more-menu actions to the editions, settings and login screens. The sign-in and sign-up
 * calls tag their login request with a fixed source key for this menu.
 */
package moremenu.navigation

import android.app.Activity
import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import editions.EditionsRouter
import ui.activity.ActivityCallback

class MoreMenuRouter(
    private val loginRouter: LoginDialogs,
    private val editionsRouter: EditionsRouter,
    private val settingsRouter: ActivityCallback
) {
    fun openEditions(activity: Activity) {
        editionsRouter.openLanguagePreferences(activity)
    }

    fun openSettings(activity: Activity) {
        settingsRouter.attach(activity)
    }

    fun openSignIn() {
        LoginNavigationData(MENU_SIGN_IN_KEY).let {
            loginRouter.showSignIn(it)
        }
    }

    fun openSignUp() {
        LoginNavigationData(MENU_SIGN_UP_KEY).let {
            loginRouter.showSignUp(it)
        }
    }

    companion object {
        /**
         * These are the source keys passed to the login dialogs, so a sign-in or sign-up from this
         * menu can be told apart.
         */
        private const val MENU_SIGN_IN_KEY = "top_more_menu_sign_in"
        private const val MENU_SIGN_UP_KEY = "top_more_menu_sign_up"
    }
}
