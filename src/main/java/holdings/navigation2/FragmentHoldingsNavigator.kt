/*
 * Opens the holdings screen by creating a HoldingsFragment, putting the navigation data into its
 * arguments through HoldingsNavigationParser, and passing the fragment to the container host.
 */
package holdings.navigation2

import com.quaterex.investing.holdings.router.HoldingsNavigationData
import holdings.fragment.HoldingsFragment
import analysis.container.FragmentNavigator

internal class FragmentHoldingsNavigator(
    private val containerHost: FragmentNavigator,
    private val navigationDataParser: HoldingsNavigationParser
) : HoldingsNavigator {

    override fun navigate(data: HoldingsNavigationData) {
        HoldingsFragment().apply {
            arguments = navigationDataParser.toBundle(data)
        }.also { fragment -> containerHost.openFragment(fragment, true) }
    }
}
