/*
 * Handles an article click by reporting it to the grid tracker when the article is pro. It then
 * returns the state unchanged and emits navigation that opens that article by its id and text.
 */
package headlines.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import kotlin.reflect.KClass
import news.ArticlesState
import news.NewsEvent
import news.NewsNavigation
import news.tracking.NewsGridTracker

class AnalyticsReducer(
    private val analytics: NewsGridTracker
): Reducer<NewsEvent.ArticleClicked, ArticlesState.Success, NewsEvent, NewsNavigation> {
    override val actionClass: KClass<NewsEvent.ArticleClicked> = NewsEvent.ArticleClicked::class

    override suspend fun process(
        action: NewsEvent.ArticleClicked,
        state: ArticlesState.Success,
    ): Result<ArticlesState.Success, NewsEvent, NewsNavigation> {
        // Only pro articles are tracked, but every click still navigates.
        if (action.article.isPro) {
            analytics.trackArticleClick(state.data.articles, action.article)
        }
        return Result(state, event = NewsNavigation.OpenArticle(action.article.id, action.article.text))
    }
}
