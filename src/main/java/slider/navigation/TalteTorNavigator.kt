/*
 * Answers a chosen InsightType by creating a TalteTorFragment, packing the type into its arguments
 * through the parser, and asking the container to swap the fragment in.
 */
package slider.navigation

import analysis.container.FragmentNavigator
import app.insights3.InsightType
import app.slider.ui.TalteTorFragment
import ui.typed.TypeCallback

internal class TalteTorNavigator(
    private val containerHost: FragmentNavigator,
    private val talteTorNavigationDataParser: TalteTorNavigationDataParser,
) : TypeCallback {
    override fun onType(type: InsightType) {
        val fragment = TalteTorFragment()
        // The arguments are set before the fragment is handed over, so the fragment carries the
        // type when it is shown.
        fragment.arguments = talteTorNavigationDataParser.toBundle(type = type)
        containerHost.replaceFragment(fragment)
    }
}
