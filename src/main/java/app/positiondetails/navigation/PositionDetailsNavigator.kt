/*
 * Navigates to position details by creating a PositionDetailsFragment, setting its arguments from
 * the data through the args mapper, and opening it with the fragment navigator.
 */
package app.positiondetails.navigation

import androidx.fragment.app.Fragment
import analysis.container.FragmentNavigator
import app.positiondetails.PositionDetailsNavigationListener
import app.positiondetails2.PositionDetailsFragment
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData

class PositionDetailsNavigator(
    private val dataParser: PositionDetailsArgsMapper,
    private val containerHost: FragmentNavigator
) : PositionDetailsNavigationListener {
    override fun onNavigate(data: PositionDetailsNavigationData) {
        // The arguments are set inside also, before the fragment is handed to openFragment.
        containerHost.openFragment(PositionDetailsFragment().also {
            it.arguments = dataParser.toBundle(data)
        }, true)
    }
}
