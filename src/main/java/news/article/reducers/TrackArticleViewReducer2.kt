/*
 * Tracks the comments click, then emits OpenArticleCommentsScreen with the loaded article's
 * commentsData, the same data whose count LoadScreenDataReducer sends to the tabs. It needs
 * ArticleState.Loaded because the comments come from the article model; the state is unchanged.
 */
package news.article.reducers

import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * The comments icon opens the article's comments.
 */
class TrackArticleViewReducer2(
    private val analytics: ArticleAnalytics,
) : Reducer<ArticleEvent.CommentIconClicked, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.CommentIconClicked> = ArticleEvent.CommentIconClicked::class

    override suspend fun process(
        action: ArticleEvent.CommentIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        analytics.trackCommentsClick()
        return Reducer.Result(
            state,
            event = ArticleNavigationEvent.OpenArticleCommentsScreen(state.articleModel.commentsData),
        )
    }
}
