/*
 * Routes portfolio actions to other screens, either through the current activity or through the
 * login dialogs.
 */
package portfolio.navigation2

import app.login4.LoginNavigationData
import app.login4.LoginDialogs
import app.styles.ActivityProvider
import navigation.PaywallLauncher

class PortfolioNavigator(
    private val feedbackRouter: PaywallLauncher,
    private val loginRouter: LoginDialogs,
    private val activityProvider: ActivityProvider,
) {
    /**
     * Does nothing when no activity is available; otherwise it passes that activity to the
     * router's preload call.
     */
    fun openFeedback() {
        val activity = activityProvider.activity
        activity?.apply {
            feedbackRouter.preload(activity)
        }
    }

    /**
     * Opens sign-in with the fixed "default_portfolio" navigation key.
     */
    fun openLoginPortfolio() {
        loginRouter.showSignIn(LoginNavigationData("default_portfolio"))
    }
}
