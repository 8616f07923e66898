/*
 * Opens a MinoNixFragment from search, packing the optional section into navigation data that the
 * mapper turns into the fragment's argument bundle.
 */
package app.search.navigation

import analysis.container.FragmentNavigator
import app.navigation.SearchNavigator
import app.minonix.parser.NavigationDataMapper
import app.minonix.ui.MinoNixFragment
import com.quaterex.investing.feature.minonix.navigation.MinoNixNavigationData

internal class MinoNixNavigator(
    private val navigationDataParser: NavigationDataMapper,
    private val containerHost: FragmentNavigator
) : SearchNavigator {

    override fun openMinoNix(section: String?) {
        val fragment = MinoNixFragment()
        val args = MinoNixNavigationData(section)
        fragment.arguments = navigationDataParser.toBundle(args)
        // Arguments are attached before the fragment is handed to the container.
        containerHost.openFragment(fragment, true)
    }
}
