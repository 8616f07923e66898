/*
 * Sends portfolio actions on to other navigators: feedback preloads the paywall for the current
 * activity, adding a portfolio hands its id, name and type to the navigation listener, and login
 * opens the sign-in dialog.
 */
package app.portfolio.nav

import app.login4.LoginDialogs
import app.login4.LoginNavigationData
import app.navigation4.NavigationListener
import app.navigation4.PortfolioNavigationData
import app.styles.ActivityProvider
import navigation.PaywallLauncher

internal class PortfolioRouter(
    private val activityProvider: ActivityProvider,
    private val feedbackRouter: PaywallLauncher,
    private val loginRouter: LoginDialogs,
    private val portfoliosRouter: NavigationListener,
) {
    fun showFeedback() {
        val activity = activityProvider.activity ?: return
        feedbackRouter.preload(activity)
    }

    /**
     * Unlike the other two methods, this one runs even when no activity is available.
     */
    fun addPortfolio(name: String, id: Long, type: String) {
        val navigationData = PortfolioNavigationData(id, name, type)
        portfoliosRouter.onPortfolioNavigate(navigationData)
    }

    fun openLogin(origin: String?) {
        // The activity is only checked, not passed on; without one no dialog is shown.
        activityProvider.activity ?: return
        val data = LoginNavigationData(origin ?: "")
        loginRouter.showSignInDialog(data)
    }
}
