/*
 * Implements AddPositionRouter by opening a HoldingFragment whose arguments carry the portfolio
 * and instrument ids, encoded by the parser in the form fromBundle reads.
 */
package position.navigation

import analysis.container.FragmentNavigator
import androidx.fragment.app.Fragment
import app.holding.ui.HoldingFragment
import com.quaterex.investing.feature.position.add.model.PositionNavigationDataModel
import position.add.AddPositionRouter

class PositionNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: PositionNavigationDataParser,
) : AddPositionRouter {

    override fun openAddPosition(portfolioId: Long, instrumentId: Long) {
        val fragment: Fragment = HoldingFragment()
        val positionNavigationDataModel = PositionNavigationDataModel(
            portfolioId = portfolioId,
            instrumentId = instrumentId,
        )

        // Arguments are attached before the fragment is handed to the container.
        fragment.arguments = navigationDataParser.toBundle(positionNavigationDataModel)
        containerHost.openFragment(fragment = fragment, addToBackStack = true)
    }
}
