/*
 * Routes to saved items by building a new SavedItemsFragment per call and passing it, with true,
 * to the host navigator.
 */
package app.container.nav

import analysis.container.FragmentNavigator
import app.filter2.SavedItemsFragment
import app.saveditems.SavedItemsRouter

class FragmentLauncher(private val containerHost: FragmentNavigator) : SavedItemsRouter {
    override fun openSavedItems() {
        val fragment = SavedItemsFragment()
        containerHost.openFragment(fragment, true)
    }
}
