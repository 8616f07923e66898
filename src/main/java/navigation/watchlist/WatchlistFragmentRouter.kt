/*
 * Routes watchlist navigation requests to fragments opened through the fragment navigator, putting
 * each request's data into the fragment's arguments through the matching parser. Opening the
 * watchlist depends on login state: signed-in users get the watchlist fragment, and everyone else
 * gets the guest watchlist fragment. Dismissing also shows the guest fragment.
 */
package navigation.watchlist

import analysis.container.FragmentNavigator
import app.watchlist.ui3.EditWatchlistFragment
import app.watchlist.ui3.GuestWatchlistFragment
import app.watchlist.ui3.WatchlistFragment
import user.UserState
import watchlist.navigation.EditWatchlistNavigationData
import watchlist.navigation.WatchlistNavigationData
import watchlist.navigation.WatchlistNavigator as WatchlistRouter

class WatchlistFragmentRouter(
    private val watchlistDataParser: WatchlistDataParser,
    private val editWatchlistDataParser: EditWatchlistDataParser,
    private val userState: UserState,
    private val containerHost: FragmentNavigator,
) : WatchlistRouter {

    /**
     * Always pushes the guest screen onto the back stack.
     */
    override fun onDismiss() {
        containerHost.openFragment(GuestWatchlistFragment(), true)
    }

    override fun onWatchlistNavigation(data: WatchlistNavigationData) {
        showWatchlist(data, true)
    }

    override fun onEditWatchlistNavigation(data: EditWatchlistNavigationData) {
        containerHost.openFragment(EditWatchlistFragment().apply {
            arguments = editWatchlistDataParser.toBundle(data)
        }, true)
    }

    /**
     * addToBackStack applies only on the logged-in path; the guest fallback through onDismiss
     * always adds to the back stack.
     */
    fun showWatchlist(data: WatchlistNavigationData, addToBackStack: Boolean) {
        when {
            userState.isLoggedIn() -> containerHost.openFragment(WatchlistFragment().apply {
                arguments = watchlistDataParser.toBundle(data)
            }, addToBackStack)
            else -> onDismiss()
        }
    }
}
