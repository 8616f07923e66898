/*
 * Handles navigation requests by opening a new webinar details screen. The NavigationData is
 * packed as the screen's arguments through NavigationDataParser, in the format its fromBundle
 * reads.
 */
package app.webinar.navigation

import androidx.fragment.app.Fragment
import app.webinar2.NavigationListener
import analysis.container.FragmentNavigator
import com.quaterex.investing.api.webinar.details.NavigationData
import webinar.WebinarDetailsFragment

internal class WebinarDetailsRouter(
    private val navigationDataParser: NavigationDataParser,
    private val containerHost: FragmentNavigator
) : NavigationListener {

    override fun onNavigate(data: NavigationData) {
        val fragment: Fragment = WebinarDetailsFragment()
        fragment.arguments = navigationDataParser.toBundle(data)
        // Added to the back stack, so going back returns to the previous screen.
        containerHost.openFragment(
            fragment,
            addToBackStack = true
        )
    }

}
