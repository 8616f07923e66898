/*
 * Sends news-grid analytics. Article clicks go to the listener with list counts and the clicked
 * position. A headlines view sets and sends the current session's screen path, then reports a
 * breaking-news tab open.
 */
package news.tracking

import kotlinx.collections.immutable.ImmutableList
import news.ArticleData
import app.navigation5.ArticleListListener
import app.analytics4.SessionProvider

class NewsGridTracker(
    private val newsGridEventSender: ArticleListListener,
    private val trackingFactory: SessionProvider
) {

    companion object {
        private const val HEADLINES_SCREEN_NAME = "/news/headlines"
        private const val BREAKING_NEWS_SCREEN_NAME = "/news/breaking/"
        private const val TAB_SERIES_SML = 1009
    }

    /**
     * The position comes from indexOf, which gives -1 for an article not in the list and the first
     * match for duplicates. For example, 10 articles with 3 pro report 10 loaded and 3 pro.
     */
    fun trackArticleClick(articles: ImmutableList<ArticleData>, article: ArticleData) {
        newsGridEventSender.onArticlesLoaded(
            articlesLoaded = articles.size,
            proArticlesLoaded = articles.filter(ArticleData::isPro).size,
            position = articles.indexOf(article),
            itemId = article.id
        )
    }

    fun trackHeadlinesView() {
        // The screen path is set on the session before send so that the sent event carries it.
        trackingFactory.getCurrent().setScreenPath(HEADLINES_SCREEN_NAME).send()

        newsGridEventSender.openSmlTab(
            tabName = "breaking",
            smlLink = BREAKING_NEWS_SCREEN_NAME,
            screenId = TAB_SERIES_SML,
            uiTemplate = null
        )
    }
}
