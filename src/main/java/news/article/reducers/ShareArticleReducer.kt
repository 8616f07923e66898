/*
 * Builds an ArticleShareModel from the loaded article and returns it in a ShareArticle navigation
 * event, tracking the footer share first; the state is unchanged.
 */
package news.article.reducers

import app.analysis.article.ArticleShareModel
import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Shares the article: the quoted title, a blank line, then the article's link.
 */
class ShareArticleReducer(
    private val analytics: ArticleAnalytics,
) : Reducer<ArticleEvent.ShareArticleIconClicked, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.ShareArticleIconClicked> = ArticleEvent.ShareArticleIconClicked::class

    override suspend fun process(
        action: ArticleEvent.ShareArticleIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        val article = state.articleModel
        analytics.trackFooterShare()
        // Locale.US keeps the formatting independent of the device locale; e.g. title Oil rises
        // with link L gives "Oil rises", a blank line, then L. The provider is passed as the
        // author, and the type is fixed to News.
        val shareModel = ArticleShareModel(
            articleTitle = article.title,
            authorName = article.provider,
            shareText = String.format(Locale.US, "\"%s\"\n\n%s", article.title, article.newsLink),
            articleType = "News",
        )
        return Reducer.Result(state, event = ArticleNavigationEvent.ShareArticle(shareModel))
    }
}
