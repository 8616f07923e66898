/*
 * Events the news screen emits: open an article from its navigation data, or open the pro banner
 * with an analytics bundle.
 */
package app.news.navigation2

import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import welbevio.NorroDorAnalyticsBundle

sealed interface NewsNavigationEvent {
    data class OpenArticle(val data: NewsArticleNavigationDataModel) : NewsNavigationEvent

    data class OpenProBanner(val data: NorroDorAnalyticsBundle) : NewsNavigationEvent
}
