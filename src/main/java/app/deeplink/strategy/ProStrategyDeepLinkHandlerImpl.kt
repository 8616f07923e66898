/*
 * Handles links whose "screen" parameter is "pro_strategy". It first switches to the
 * search-explore tab, then opens the strategy named by "strategy_id".
 */
package app.deeplink.strategy

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import strategy.StrategyLauncher

internal class ProStrategyDeepLinkHandlerImpl(
    private val router: StrategyLauncher,
    private val containerHost: FragmentNavigator
) : ProStrategyDeepLinkHandler {

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.SEARCH_EXPLORE)
        // If "strategy_id" is missing or empty, the user stays on the selected tab and no strategy
        // is opened.
        uri.getQueryParameter("strategy_id")
            ?.takeIf { it.isNotEmpty() }
            ?.let { router.openStrategy(strategyId = it) }
    }

    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "pro_strategy"
}
