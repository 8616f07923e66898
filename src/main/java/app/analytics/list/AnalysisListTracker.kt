/*
 * Keeps a running count of analysis articles loaded across pages and passes it, with the click
 * position and item id, to the event sender on each item click. On page 1 it also turns the link
 * and UI template into the arguments for openTab. Page 1 resets the count, so onPageLoaded must be
 * called for each page in order for the count to match what is shown.
 */
package app.analytics.list

import app.navigation5.TabNavigationListener
import app.news.AnalysisArticleListResponse

class AnalysisListTracker(private val analysisListEventSender: TabNavigationListener) {

    private data class AnalysisAnalyticsData(
        val articlesLoaded: Int = 0,
    ) {
        fun withArticlesLoaded(articlesLoaded: Int): AnalysisAnalyticsData {
            return copy(articlesLoaded = articlesLoaded)
        }
    }

    private var data = AnalysisAnalyticsData()

    fun onPageLoaded(
        response: AnalysisArticleListResponse,
        page: Int,
    ) {
        // Restarting at page 1 drops earlier counts: pages 1 and 2 with 20 items each give 40,
        // then a reload of page 1 gives 20 again.
        if (page == 1) data = AnalysisAnalyticsData()
        data = data.withArticlesLoaded(data.articlesLoaded + response.analysis.size)
    }

    fun onItemClicked(itemId: Long, position: Int) {
        analysisListEventSender.onArticleItemSelected(articlesLoaded = data.articlesLoaded, position = position, itemId = itemId)
    }

    fun trackPageView(page: Int, smlLink: String?, entryPoint: String?, screenId: Int, uiTemplate: String?) {
        if (page == 1) {

            // Takes the text before the first comma: "a,b" gives "a", and a null template gives an
            // empty id.
            val pageId = uiTemplate?.split(",")?.firstOrNull().orEmpty()

            // No tab event is sent without a link; "/analysis/oil-prices" becomes the name "oil
            // prices".
            smlLink?.let {
                analysisListEventSender.openTab(
                    it.replace("/analysis/", "").replace("-", " "),
                    pageId,
                    entryPoint,
                    screenId,
                )
            }
        }
    }
}
