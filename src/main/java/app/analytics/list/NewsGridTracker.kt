/*
 * Counts all and pro news items loaded across pages, and reports clicks both to the listener and
 * as a "News" screen action through the current session. Views of pro items are reported with both
 * counts, the position and the item id. On page 1 it picks a page id, fixed when the pro-articles
 * test applies, and sends the link-derived tab names. Page 1 resets the counts, so pages must be
 * reported in order.
 */
package app.analytics.list

import app.analytics4.SessionProvider
import app.market.News
import app.navigation5.ArticleListListener
import app.news.NewsListResponse
import user.UserPurchaseSettings
import user.UserState
import user.isPro
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class NewsGridTracker(
    private val newsGridEventSender: ArticleListListener,
    private val trackingFactory: SessionProvider,
    private val remoteConfigRepository: SettingValueReader,
    private val userManager: UserState,
    private val userPurchaseSettings: UserPurchaseSettings,
) {

    private data class NewsAnalyticsData(
        val articlesLoaded: Int = 0,
        val proArticlesLoaded: Int = 0,
    ) {
        fun withCounts(articlesLoaded: Int, proArticlesLoaded: Int): NewsAnalyticsData {
            return copy(articlesLoaded = articlesLoaded, proArticlesLoaded = proArticlesLoaded)
        }
    }

    private var data = NewsAnalyticsData()

    fun onPageLoaded(
        response: NewsListResponse,
        page: Int,
    ) {
        // A reload of page 1 starts both counts from zero, so stale totals from an earlier scroll
        // are not reported.
        if (page == 1) data = NewsAnalyticsData()
        data = data.withCounts(
            articlesLoaded = data.articlesLoaded + response.news.size,
            proArticlesLoaded = data.proArticlesLoaded + response.news.filter { it.proArticle }.size,
        )
    }

    fun onItemClicked(itemId: Long, position: Int, isLatest: Boolean) {
        newsGridEventSender.onItemClicked(position, itemId)

        // The same action text carries which list was clicked, "Latest" or "Most Popular".
        val categoryAnalytic = if (isLatest) "Latest" else "Most Popular"

        trackingFactory.current
            .screen("News")
            .action("Analysis & Opinion Component - $categoryAnalytic")
            .label("List")
            .send()
    }

    fun onItemViewed(currentItem: News, position: Int) {
        // Non-pro items send nothing, so the counts are only reported on pro item views.
        if (currentItem.proArticle) {
            newsGridEventSender.onArticlesLoaded(
                data.articlesLoaded,
                data.proArticlesLoaded,
                position,
                currentItem.id,
            )
        }
    }

    fun trackScreenShown() = newsGridEventSender.onRetry()

    fun trackScreenHidden() = newsGridEventSender.onScrollEnd()

    fun trackPageView(page: Int, smlLink: String?, screenId: Int, uiTemplate: String) {
        if (page == 1) {

            // All three must hold: the remote flag is on, the purchase setting allows pro
            // articles, and the user is not pro.
            val isProTest =
                remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_PRO_ARTICLES) && userPurchaseSettings.isProArticlesEnabled && !userManager.user.isPro()

            // In the test case the template is ignored and the fixed id is sent.
            val pageId =
                if (isProTest) {
                    "[L2]"
                } else {
                    uiTemplate.split(",").firstOrNull().orEmpty()
                }

            smlLink?.let {
                // Hyphens are replaced before both strings are built: "/news/stock-market" gives
                // "stock market" and "/news/stock market/".
                newsGridEventSender.openSmlTab(
                    it.replace("-", " ").replace("/news/", ""),
                    it.replace("-", " ").plus("/"),
                    screenId,
                    pageId,
                )
            }
        }
    }

}
