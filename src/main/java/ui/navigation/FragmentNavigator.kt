/*
 * Opens a new PremarketFragment through the host navigator, passing the given arguments, which may
 * be null, and true as the second openFragment argument.
 */
package ui.navigation

import android.os.Bundle
import app.premarket.PremarketFragment
import analysis.container.FragmentNavigator as AnalysisFragmentNavigator

class FragmentNavigator(private val host: AnalysisFragmentNavigator) {

    fun showFragment(args: Bundle?) {
        val fragment = PremarketFragment().also {
            it.arguments = args
        }
        host.openFragment(fragment, true)
    }
}
