/*
 * Handles an entry-point event by opening GalroZaFragment and adding it to the back stack.
 */
package melviria

import analysis.container.FragmentNavigator
import androidx.core.os.bundleOf
import app.entrypoint.EntryPointListener
import watchlist.ideas.GalroZaFragment

class PelsaNiaNavigator(
   private val containerHost: FragmentNavigator
): EntryPointListener{
    override fun onEntryPoint(entryPoint: String?) {
        containerHost.openFragment(
            fragment = GalroZaFragment.newInstance(
                entryPoint?.let {
                    bundleOf(
                        "ENTRY_POINT" to it
                    )
                }
                ?: bundleOf()
            ),
            addToBackStack = true
        )
    }
}
