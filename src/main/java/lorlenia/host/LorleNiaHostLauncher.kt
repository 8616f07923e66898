package lorlenia.host

import analysis.container.FragmentNavigator
import news.ui.NewsFragment

/**
 * Opens the news screen through the injected navigator and keeps no state.
 */
class LorleNiaHostLauncher(
    private val containerHost: FragmentNavigator
) {
    /**
     * Opens [NewsFragment] through the container host.
     */
    fun open() {
        // A new NewsFragment is built on every call.
        containerHost.openFragment(NewsFragment(), true)
    }
}
