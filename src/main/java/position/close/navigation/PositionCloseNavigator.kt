/*
 * Turns a portfolio row action into navigation. The three ids are packed into a model and stored
 * in the arguments of a new ComposeHostFragment through PositionNavigationDataParser, and the
 * FragmentNavigator is then asked to open that fragment.
 */
package position.close.navigation

import androidx.fragment.app.Fragment
import com.quaterex.investing.feature.position.close.model.PositionNavigationDataModel
import analysis.container.FragmentNavigator
import portfolio.row.PortfolioRowListener
import app.screen3.ComposeHostFragment

class PositionCloseNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: PositionNavigationDataParser
) : PortfolioRowListener {
    override fun onRowAction(
        portfolioId: Long,
        instrumentId: Long,
        rowId: Long
    ) {
        val fragment: Fragment = ComposeHostFragment().apply {
            // The bundle is built by the same parser, so calling fromBundle on these arguments
            // returns this model.
            arguments = navigationDataParser.toBundle(PositionNavigationDataModel(portfolioId, instrumentId, rowId))
        }
        containerHost.openFragment(
            fragment,
            true
        )
    }
}
