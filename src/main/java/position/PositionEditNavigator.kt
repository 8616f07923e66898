/*
 * Handles a row action by opening a settings fragment whose arguments carry the portfolio,
 * instrument and row ids, encoded by the shared parser.
 */
package position

import androidx.fragment.app.Fragment
import analysis.container.FragmentNavigator
import app.fragment.LandingSettingsFragment
import app.portfolio6.RowActionListener
import com.quaterex.investing.feature.position.edit.model.PositionNavigationDataModel

class PositionEditNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: NavigationDataParser,
) : RowActionListener {

    /**
     * Each call builds a new fragment instance, so repeated actions never share argument bundles.
     */
    override fun onRowAction(
        portfolioId: Long,
        instrumentId: Long,
        rowId: Long
    ) {
        val fragment: Fragment = LandingSettingsFragment()
        val navigationData = PositionNavigationDataModel(
            portfolioId = portfolioId,
            instrumentId = instrumentId,
            rowId = rowId
        )

        // Arguments are attached before the fragment goes to the container.
        fragment.arguments = navigationDataParser.toBundle(navigationData)
        containerHost.openFragment(fragment, true)
    }
}
