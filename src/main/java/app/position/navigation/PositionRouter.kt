/*
 * Routes position-screen requests to separate collaborators. Back goes to the fragment container,
 * and feedback goes to the paywall launcher. Add-position and position-details actions are
 * unpacked from PortfolioAction values before being passed on. The router holds no state, and each
 * method forwards to exactly one injected dependency.
 */
package app.position.navigation

import android.app.Activity
import app.holdings.model.PortfolioAction
import app.positiondetails.PositionDetailsNavigationListener
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData
import analysis.container.FragmentNavigator
import navigation.PaywallLauncher
import position.add.AddPositionRouter

class PositionRouter(
    private val positionDetailsRouter: PositionDetailsNavigationListener,
    private val addPositionRouter: AddPositionRouter,
    private val feedbackRouter: PaywallLauncher,
    private val containerHost: FragmentNavigator,
) {

    fun goBack() {
        containerHost.navigateUp()
    }

    fun navigateToAddPosition(action: PortfolioAction.OpenAddPositionAction) {
        addPositionRouter.openAddPosition(
            portfolioId = action.portfolioId,
            instrumentId = action.instrumentId
        )
    }

    fun navigateToFeedback(activity: Activity) {
        feedbackRouter.preload(activity)
    }

    fun navigateToPositionDetails(action: PortfolioAction.OpenPositionDetailsAction) {
        // isOpen is always true here, whatever the action holds; only the three ids are copied
        // from the action.
        positionDetailsRouter.onNavigate(
            PositionDetailsNavigationData(
                portfolioId = action.portfolioId,
                instrumentId = action.instrumentId,
                positionId = action.positionId,
                isOpen = true
            )
        )
    }
}
