/*
 * Maps a related-news click to an OpenNewsArticle navigation event built from the clicked item's
 * id and title. It accepts any ArticleState and never changes it.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * A related news item opens that article.
 */
class ArticleInfoReducer :
    Reducer<ArticleEvent.NewsArticleClicked, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.NewsArticleClicked> = ArticleEvent.NewsArticleClicked::class

    override suspend fun process(
        action: ArticleEvent.NewsArticleClicked,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> = Reducer.Result(
        state,
        event = ArticleNavigationEvent.OpenNewsArticle(action.newsItemModel.id, action.newsItemModel.title),
    )
}
