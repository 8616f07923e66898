/*
 * Handles deep links whose screen query parameter equals search by opening multi-search on the tab
 * named by the segment parameter.
 */
package app.search.deeplink2

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.search6.SearchNavigator
import app.search6.SearchType

class SearchDeepLinkHandler(
    private val searchRouter: SearchNavigator
) : DeepLinkHandler {

    private fun getSegmentType(uri: Uri): SearchType {
        // A missing or unknown segment falls back to the quotes tab, the same tab as symbols.
        return when (uri.getQueryParameter("segment")) {
            "symbols" -> SearchType.QUOTES
            "events" -> SearchType.ECONOMIC
            "analysis" -> SearchType.ANALYSIS
            "authors" -> SearchType.AUTHOR
            "news" -> SearchType.NEWS
            else -> SearchType.QUOTES
        }
    }

    override fun handle(uri: Uri) {
        searchRouter.openMultiSearch(getSegmentType(uri))
    }

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "search"
    }
}
