/*
 * Collects navigation commands and opens each OpenDeepLinkCommand's URL through the deep-link
 * navigator; WebPromo uses it to collect its view model's effects.
 */
package app.web.promo

import app.deeplinks.DeepLinkNavigator
import app.webview2.NavigationCommand
import kotlinx.coroutines.flow.FlowCollector

class WebPromoDeepLinkCollector(
    private val deepLinkNavigator: DeepLinkNavigator,
) : FlowCollector<NavigationCommand> {
    override suspend fun emit(value: NavigationCommand) {
        when (value) {
            is NavigationCommand.OpenDeepLinkCommand -> {
                deepLinkNavigator.openDeepLink(value.url)
            }
        }
    }
}
