/*
 * Fulfils the Q&A route by opening a new QandAFragment through the container host, passing true on
 * every call.
 */
package prinelor.navigation

import analysis.container.FragmentNavigator
import app.qanda.QandARouter
import qanda.QandAFragment

class PrineLorNavigator(
    private val containerHost: FragmentNavigator,
) : QandARouter {

    override fun openQandA() {
        val destination = QandAFragment()
        containerHost.openFragment(destination, true)
    }
}
