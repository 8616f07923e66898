package news.article.reducers

import addtowatchlist.AddToWatchlistEffect
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * After the watchlist dialog succeeds, the ticker's star shows whether the instrument is now in a
 * watchlist. Other results leave the tickers as they are.
 */
class UpdateListItemReducer :
    Reducer<ArticleEvent.UpdateTickers, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.UpdateTickers> = ArticleEvent.UpdateTickers::class

    override suspend fun process(
        action: ArticleEvent.UpdateTickers,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        val result = action.result as? AddToWatchlistEffect.Success ?: return next(state)
        val tickers = state.articleModel.tickers.map {
            if (it.instrumentId == action.instrumentId) it.copy(isInWatchlist = result.isInstrumentInUserWatchlists) else it
        }
        return next(state.copy(articleModel = state.articleModel.copy(tickers = tickers)))
    }
}
