/*
 * Handles pager navigation events by building a fresh AnalysisPagerFragment, encoding the event
 * data into its arguments through AnalysisPagerDataParser, and handing it to the container host
 * with back-stack entry enabled.
 */
package analysis.pager2

import analysis.container.FragmentNavigator
import analysis.navigation.PagerNavigationListener
import analysis.pager.ui.AnalysisPagerFragment
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData

class AnalysisPagerNavigatorImpl(
    private val dataParser: AnalysisPagerDataParser,
    private val containerHost: FragmentNavigator
) : PagerNavigationListener {

    override fun onNavigate(data: AnalysisPagerNavigationData?) {
        containerHost.openFragment(
            fragment = AnalysisPagerFragment().apply {
                // Arguments are set even when data is null, so the fragment should decode them
                // with the same parser's fromBundle.
                arguments = dataParser.toBundle(data)
            },
            addToBackStack = true
        )
    }
}
