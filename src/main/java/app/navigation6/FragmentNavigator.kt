/*
 * Turns a search type selection into navigation: each callback builds a fresh ContainerFragment,
 * stores the type in its arguments through the parser, and hands it to the container host.
 */
package app.navigation6

import androidx.fragment.app.Fragment
import app.search6.SearchType
import app.search6.SearchTypeListener
import search.ui.ContainerFragment

class FragmentNavigator(
    private val navigationDataParser: NavigationDataParser,
    private val containerHost: analysis.container.FragmentNavigator
) : SearchTypeListener {
    override fun onSearchTypeSelected(type: SearchType?) {
        val fragment: Fragment = ContainerFragment()
        fragment.arguments = navigationDataParser.toBundle(type)
       containerHost.openFragment(fragment, true)
    }
}
