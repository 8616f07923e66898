package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * Leaving a loaded article goes on to LaunchPinDialog, which decides whether to offer the news
 * widget.
 */
class CloseScreenReducer :
    Reducer<ArticleEvent.OnUserLeaveScreen, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.OnUserLeaveScreen> = ArticleEvent.OnUserLeaveScreen::class

    override suspend fun process(
        action: ArticleEvent.OnUserLeaveScreen,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> =
        next(state, if (state is ArticleState.Loaded) ArticleEvent.LaunchPinDialog else null)
}
