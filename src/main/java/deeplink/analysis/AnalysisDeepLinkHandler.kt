/*
 * Handles deep links whose screen query parameter is analysis. It first selects the general tab,
 * then asks the pager router to open the segment named by the segment parameter. The segment id is
 * null when the parameter is missing or unknown. Navigation is tagged with the source "deep_link".
 */
package deeplink.analysis

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import analysis.navigation.PagerNavigationListener
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData

class AnalysisDeepLinkHandler(
    private val router: PagerNavigationListener,
    private val containerHost: FragmentNavigator,
    ) : DeepLinkHandler {

    // Maps the "segment" query parameter to the analysis segment id
    private fun resolveSegmentId(uri: Uri): Int? {
        // A missing segment parameter yields null rather than a default segment.
        val segment = uri.getQueryParameter("segment") ?: return null
        // Matching is exact and case-sensitive, so any other spelling falls to null.
        return when (segment) {
            "most_popular" -> 38
            "latest" -> 33
            "market_overview" -> 17
            "stock_market" -> 19
            "forex" -> 18
            "cryptocurrency" -> 75
            "commodities" -> 20
            "bonds" -> 21
            "etfs" -> 127
            else -> null
        }
    }

    /**
     * handle never checks the screen parameter itself and navigates even when the segment id is
     * null.
     */
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        val segmentId = resolveSegmentId(uri)
        router.onNavigate(
            analysisPagerNavigationData = AnalysisPagerNavigationData(segmentId, "deep_link")
        )
    }

    /**
     * Absent screen parameter gives null, which never equals "analysis".
     */
    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "analysis"
}
