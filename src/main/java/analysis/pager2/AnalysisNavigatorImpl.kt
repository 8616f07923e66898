/*
 * Opens the analysis screen by passing a new AnalysisFragment to the container host, with
 * addToBackStack set so back returns to the previous screen.
 */
package analysis.pager2

import analysis.container.FragmentNavigator
import analysis.navigation.AnalysisCryptoAppRouter
import analysis.pager.ui.AnalysisFragment

class AnalysisNavigatorImpl(
    private val containerHost: FragmentNavigator
) : AnalysisCryptoAppRouter {

    override fun navigateToAnalysis() {
        containerHost.openFragment(
            fragment = AnalysisFragment(),
            addToBackStack = true
        )
    }

}
