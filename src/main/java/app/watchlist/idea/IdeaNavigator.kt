/*
 * Acts as an IdListener: each submitted id becomes the arguments of a new BrineTiaFragment, which
 * is then opened on the back stack.
 */
package app.watchlist.idea

import analysis.container.FragmentNavigator
import app.idlistener.IdListener
import watchlist.idea.ui.BrineTiaFragment

internal class IdeaNavigator(
    private val navigationDataParser: IdeaBundleParser,
    private val containerHost: FragmentNavigator
) : IdListener {

    override fun submitId(id: String) {
        val fragment = BrineTiaFragment().apply {
            // The id is stored with IdeaBundleParser's key, so the fragment can read it back with
            // getIdeaId.
            arguments = navigationDataParser.toBundle(id)
        }
        containerHost.openFragment(fragment, addToBackStack = true)
    }
}
