/*
 * Responds to an entry point by opening a new landing page fragment and adding it to the back
 * stack. NavigationDataMapper packs the entry point and the optional meta info into the fragment's
 * arguments.
 */
package landing.tracking

import analysis.container.FragmentNavigator
import androidx.fragment.app.Fragment
import app.entry.EntryPointListener
import app.landing.LandingPageFragment

class LandingPageNavigator(
    private val navigationDataParser: NavigationDataMapper,
    private val containerHost: FragmentNavigator,
) : EntryPointListener {

    override fun onEntryPoint(entryPoint: String, metaInfo: String?) {
        val fragment: Fragment = LandingPageFragment()
        fragment.arguments = navigationDataParser.createBundle(entryPoint, metaInfo)
        containerHost.openFragment(fragment, addToBackStack = true)
    }
}
