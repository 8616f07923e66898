/*
 * Opens a new analysis fragment in the container whenever a watchlist is selected. The selected id
 * is placed in the fragment's arguments by the parser, and a null id is passed through as it is.
 */
package watchlist.analysis2

import analysis.container.FragmentNavigator
import app.watchlist.analysis.WatchlistAnalysisFragment
import watchlist.WatchlistListener

class WatchlistAnalysisNavigator(
  private val navigationDataParser: WatchlistNavigationDataParser,
  private val containerHost: FragmentNavigator,
) : WatchlistListener {

  override fun onWatchlistSelected(watchlistId: Long?) {
    val fragment = WatchlistAnalysisFragment()
    fragment.arguments = navigationDataParser.toBundle(watchlistId)
    containerHost.openFragment(fragment, true)
  }
}
