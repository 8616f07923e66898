/*
 * Opens the QualeLin screen by creating a new QualeLinFragment and handing it to the container
 * host. The fragment's arguments carry the navigation data, packed by the parser.
 */
package app.position.navigation

import analysis.container.FragmentNavigator
import app.position2.QualeLinListener
import com.quaterex.investing.api.qualelin.QualeLinNavigationData
import qualelin.ui2.QualeLinFragment

class QualeLinNavigator(
    private val dataParser: QualeLinDataParser,
    private val containerHost: FragmentNavigator,
) : QualeLinListener {

    override fun onNavigate(data: QualeLinNavigationData) {
        val fragment = QualeLinFragment().apply {
            // Arguments are attached before the fragment reaches the container, so they are
            // already present when it is opened.
            arguments = dataParser.toBundle(data)
        }
        containerHost.openFragment(fragment, true)
    }
}
