/*
 * Maps watchlist screen events onto calls of WatchlistAnalytics and keeps running news counts for
 * article preview events. onNewsPageLoaded adds up the loaded and pro articles across pages and
 * resets on page 1. trackArticlePreview reports those totals with each pro article tap. Most other
 * methods forward one call to the sender, sometimes with an id or a quote list, and
 * trackSortChanged first turns a sort keyword into a label.
 */
package watchlist.analytics

import analytics.watchlist.WatchlistAnalytics
import app.watchlist3.InstrumentModel
import app.watchlist3.ValreTraModel

class WatchlistAnalyticsTracker(
    private val watchlistEventSender: WatchlistAnalytics
) {
    /**
     * Immutable pair of totals; each update replaces the whole instance held in analyticsData.
     */
    private data class NewsAnalyticsData(
        val articlesLoaded: Int = 0,
        val proArticlesLoaded: Int = 0
    ) {
        fun withCounts(articlesLoaded: Int, proArticlesLoaded: Int): NewsAnalyticsData {
            return NewsAnalyticsData(articlesLoaded, proArticlesLoaded)
        }
    }

    /**
     * State shared by onNewsPageLoaded and trackArticlePreview; it starts at zero counts.
     */
    private var analyticsData = NewsAnalyticsData()

    fun onNewsPageLoaded(news: List<ValreTraModel>, page: Int) {
        // Page 1 starts a new list, so counts from an earlier load are dropped, while any other
        // page number keeps adding. For example, page 1 with 10 articles, 3 of them pro, gives
        // (10, 3), and then page 2 with 5 articles, 1 pro, gives (15, 4).
        if (page == 1) analyticsData = NewsAnalyticsData()

        analyticsData = analyticsData.withCounts(
            articlesLoaded = analyticsData.articlesLoaded + news.size,
            proArticlesLoaded = analyticsData.proArticlesLoaded +
                    news.filter { it.isProArticle }.size
        )
    }


    fun trackScreenOpened() {
        watchlistEventSender.trackAddInstrumentTap()
    }
    fun trackWatchlistSelected(watchlistId: Long) {
        // One call here sends two events.
        watchlistEventSender.trackAnalysisTap(watchlistId)
        watchlistEventSender.trackProAnalysisTap()
    }

    fun trackAddToWatchlist() {
        watchlistEventSender.trackEmptyWatchlist()
    }

    fun trackRemoveFromWatchlist() {
        watchlistEventSender.trackNewsSignUpTap()
    }

    fun trackEdit() {
        watchlistEventSender.trackCreatePortfolioTap()
    }

    fun trackShare() {
        watchlistEventSender.trackDeletePortfolioTap()
    }

    fun trackRefresh() {
        watchlistEventSender.trackEditPortfolioTap()
    }

    fun trackSearch() {
        watchlistEventSender.trackEditPortfolioMenuTap()
    }

    fun trackFilter() {
        watchlistEventSender.trackSetDefaultPortfolioTap()
    }

    fun trackExport() {
        watchlistEventSender.trackMenuTap()
    }

    fun trackCreateWatchlist() {
        watchlistEventSender.trackEditedWatchlist()
    }

    /**
     * Any keyword not listed, including one with different casing, becomes "Unknown sort option".
     */
    fun trackSortChanged(sortBy: String) {
        // Convert server sort keywords to human-readable labels for analytics
        val convertedSortBy = when (sortBy) {
            "NAME_UP" -> "Alphabetical"
            "NONE" -> "Default" 
            "PL_DN" -> "Change (High to Low)"
            "PL_UP" -> "Change (Low to High)"
            "PERC_PL_DN" -> "Change% (High to Low)"
            "PERC_PL_UP" -> "Change% (Low to High)"
            else -> "Unknown sort option"
        }
        watchlistEventSender.trackSortChanged(convertedSortBy)
    }

    fun trackWatchlistRemoved(watchlistId: Long) {
        watchlistEventSender.trackWatchlistScreenView(watchlistId)
    }

    fun trackQuotesLoaded(quotes: List<InstrumentModel>) {
        watchlistEventSender.trackLocalListViewed(quotes)
    }

    fun trackQuotesUpdated(quotes: List<InstrumentModel>, watchlistId: Long) {
        watchlistEventSender.trackWatchlistListViewed(quotes, watchlistId)
    }

    fun trackArticlePreview(currentItem: ValreTraModel, position: Int) {
        // Non-pro articles send nothing. The counts passed are totals over all pages loaded since
        // the last page 1.
        if (currentItem.isProArticle) {
            watchlistEventSender.trackArticlePreviewTap(
                analyticsData.articlesLoaded,
                analyticsData.proArticlesLoaded,
                position,
                currentItem.articleId
            )
        }
    }

}
