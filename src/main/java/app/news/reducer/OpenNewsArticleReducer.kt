/*
 * Maps a click on a news item to an OpenArticle event carrying that item's id and title, keeping
 * the current state unchanged.
 */
package app.news.reducer

import app.mvi.Reducer
import app.news.navigation2.ArticleNavigationEvent
import app.news.navigation2.ArticleNavigationEvent.OpenArticle
import app.state3.InstrumentItemsState
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import newsbanner.NewsOverviewAction
import newsbanner.NewsOverviewAction.ItemClick

class OpenNewsArticleReducer : Reducer<ItemClick, InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> {

    override val actionClass = ItemClick::class

    override suspend fun process(
        action: ItemClick,
        state: InstrumentItemsState
    ): Reducer.Result<InstrumentItemsState, NewsOverviewAction, ArticleNavigationEvent> =
        Reducer.Result(
            state = state,
            event = OpenArticle(
                NewsArticleNavigationDataModel(
                    articleId = action.item.id,
                    title = action.item.title,
                )
            )
        )
}
