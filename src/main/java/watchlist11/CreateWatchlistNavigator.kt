/*
 * Opens the create-watchlist screen through the fragment host and ties the caller's callback to
 * the fragment's success result. The data is packed into the fragment's arguments before the
 * fragment is opened. A lifecycle observer then registers the result listener on onCreate, so
 * onWatchListCreated runs when a CREATE_WATCHLIST_SUCCESS_KEY result arrives.
 */
package watchlist11

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import analysis.container.FragmentNavigator
import app.createwatchlist2.CreateWatchlistFragment
import watchlist7.WatchlistNavigator

class CreateWatchlistNavigator(
    private val argsParser: CreateWatchlistArguments,
    private val containerHost: FragmentNavigator,
) : WatchlistNavigator {

    override fun openCreateWatchlistScreen(data: CreateWatchlistNavigationData, onWatchListCreated: () -> Unit) {
        CreateWatchlistFragment().apply {
            arguments = argsParser.toBundle(data)
            containerHost.openFragment(this, true)
            lifecycle.addObserver(WatchlistCreatedObserver(this, onWatchListCreated))
        }
    }

    // Registers the result listener once the fragment is created, then detaches itself
    class WatchlistCreatedObserver(
        private val fragment: CreateWatchlistFragment,
        private val onWatchListCreated: () -> Unit
    ) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)

            fragment.setFragmentResultListener("CREATE_WATCHLIST_SUCCESS_KEY") { _, _ ->
                onWatchListCreated()
            }
            // The observer removes itself after the first onCreate, so it registers the listener
            // only once.
            owner.lifecycle.removeObserver(this)
        }
    }

    companion object
}
