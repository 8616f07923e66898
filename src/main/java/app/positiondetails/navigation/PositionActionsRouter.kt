/*
 * Turns position-details actions into calls on the matching collaborator. Add, close and edit read
 * the portfolio and instrument ids from each event's navigation data, and close and edit also read
 * the position id. The other methods navigate up, open an instrument, or hand the activity to the
 * paywall launcher's preload.
 */
package app.positiondetails.navigation

import android.app.Activity
import position.add.AddPositionRouter
import app.portfolio6.RowActionListener
import app.position.state.PositionNavigationEvent
import instrument.navigation3.InstrumentNavigator
import analysis.container.FragmentNavigator
import navigation.PaywallLauncher
import portfolio.row.PortfolioRowListener

class PositionActionsRouter(
    private val closePositionRouter: PortfolioRowListener,
    private val editPositionRouter: RowActionListener,
    private val addPositionRouter: AddPositionRouter,
    private val welreLor: InstrumentNavigator,
    private val feedbackRouter: PaywallLauncher,
    private val containerHost: FragmentNavigator,
) {

    /**
     * Navigates up through the fragment navigator, which leaves the current screen.
     */
    fun close() {
        containerHost.navigateUp()
    }

    fun addPosition(action: PositionNavigationEvent.OpenAddPosition) {
        addPositionRouter.openAddPosition(
            action.navigationData.portfolioId,
            action.navigationData.instrumentId
        )
    }

    /**
     * Close and edit pass the same three ids in the same order. Only the listener that receives
     * them differs.
     */
    fun closePosition(action: PositionNavigationEvent.OpenClosePosition) {
        closePositionRouter.onRowAction(
            action.navigationData.portfolioId,
            action.navigationData.instrumentId,
            action.navigationData.positionId
        )
    }

    fun editPosition(action: PositionNavigationEvent.OpenEditPosition) {
        editPositionRouter.onRowAction(
            action.navigationData.portfolioId,
            action.navigationData.instrumentId,
            action.navigationData.positionId
        )
    }

    fun showFeedback(activity: Activity) {
        feedbackRouter.preload(activity)
    }

    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }

}
