/*
 * Deep-link handler for URIs whose screen query parameter equals markets. It switches the
 * container to the markets tab, then opens markets with a tab parsed from the segment parameter
 * and the raw section parameter.
 */
package markets.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.events.names.DataSource
import com.quaterex.investing.api.markets.MarketsNavigationData
import markets.IndicesTab

internal class MarketsDeepLinkHandler(
    private val marketsRouter: DataSource,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    private fun parseSegment(uri: Uri) : IndicesTab? {
        // An unknown or absent segment maps to null, so the markets screen gets no tab. For
        // example, segment=bonds yields BONDS, but segment=bond yields null.
        return when (uri.getQueryParameter("segment")) {
            "indices_future" -> IndicesTab.INDICES_FUTURES
            "cryptocurrency" -> IndicesTab.CRYPTOCURRENCY
            "indices" -> IndicesTab.INDICES
            "commodities" -> IndicesTab.COMMODITIES
            "currency" -> IndicesTab.CURRENCIES
            "popular" -> IndicesTab.POPULAR
            "stocks" -> IndicesTab.STOCKS
            "bonds" -> IndicesTab.BONDS
            "funds" -> IndicesTab.FUNDS
            "etfs" -> IndicesTab.ETFS
            else -> null
        }
    }

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.MARKETS)
        marketsRouter.openMarkets(
            MarketsNavigationData(
            tab = parseSegment(uri),
            section = uri.getQueryParameter("section")
        ))
    }

    override fun supports(uri: Uri): Boolean {
        // A missing screen parameter gives null, which never equals markets, so such URIs are not
        // supported.
        val uriScreenName = uri.getQueryParameter("screen")
        return uriScreenName == "markets"
    }
}
