/*
 * Turns a ticker star click into a navigation event that carries an AddToWatchlistDataModel, and
 * returns the article state unchanged. It needs ArticleState.Loaded because the screen key is
 * built from the loaded article's id.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlin.reflect.KClass

/**
 * A ticker's star opens the add-to-watchlist dialog: removing when the ticker is in the watchlist,
 * adding otherwise.
 */
class AddToWatchlistReducer :
    Reducer<ArticleEvent.AddToWatchlistClicked, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.AddToWatchlistClicked> = ArticleEvent.AddToWatchlistClicked::class

    override suspend fun process(
        action: ArticleEvent.AddToWatchlistClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
        val ticker = action.ticker
        // The screen key joins a fixed section with the article id, e.g. article 42 gives
        // news_article|news_article:42; the ticker's current isInWatchlist flag picks REMOVE or
        // ADD.
        val model = AddToWatchlistDataModel(
            screenKey = "news_article|news_article:${state.articleModel.id}",
            instrumentId = ticker.instrumentId,
            instrumentSymbol = ticker.symbol,
            operation = if (ticker.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD,
        )
        return Reducer.Result(state, event = ArticleNavigationEvent.OpenAddToWatchlistDialog(model))
    }
}
