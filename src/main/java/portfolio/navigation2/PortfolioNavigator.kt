package portfolio.navigation2

import app.login4.LoginNavigationData
import app.login4.LoginRouter
import app.styles.ActivityProvider

class PortfolioNavigator(
    private val feedbackRouter: FeedbackRouter,
    private val loginRouter: LoginRouter,
    private val activityProvider: ActivityProvider,
) {
    fun openFeedback() {
        // If getActivity returns null, no feedback screen opens and nothing is reported.
        val activity = activityProvider.activity
        activity?.apply {
            feedbackRouter.launchFeedback(activity)
        }
    }

    fun openLoginPortfolio() {
        // Always passes the fixed key default_portfolio.
        loginRouter.launchLockedPortfolio(LoginNavigationData("default_portfolio"))
    }
}
