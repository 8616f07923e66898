/*
 * Picks the view manager from the configuration's implementation type. WebView and RecyclerView
 * types get their own managers, and any other type falls back to the ScrollView manager.
 * internalSetConfig runs on the new manager before it is returned.
 */
package tech.welraria.player.viewManagers

import tech.welraria.player.PrimisPlayer
import tech.welraria.player.configuration.PrimisConfiguration

internal class ViewManagerFactory {
	companion object {
		fun getViewManager(primisPlayer: PrimisPlayer, primisConfiguration: PrimisConfiguration): AbstractPrimisPlayerViewManager {
			return when (primisConfiguration.implementationType) {
				PrimisConfiguration.ImplementationType.WEB_VIEW -> WebViewImplementationViewManager(primisPlayer, primisConfiguration)
				PrimisConfiguration.ImplementationType.RECYCLER_VIEW -> RecyclerViewImplementationViewManager(primisPlayer, primisConfiguration)
				else -> ScrollViewImplementationViewManager(primisPlayer, primisConfiguration)
			}.apply { internalSetConfig() }
		}
	}
}
