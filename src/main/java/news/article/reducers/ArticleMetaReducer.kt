/*
 * Maps an analysis-item click to OpenAnalysisArticle with the item's id and title. The language id
 * comes from the loaded article rather than from the item, which is why this reducer needs
 * ArticleState.Loaded; the state itself is returned unchanged.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * A related analysis item opens that analysis article, in the news article's language.
 */
class ArticleMetaReducer :
    Reducer<ArticleEvent.AnalysisArticleClicked, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.AnalysisArticleClicked> = ArticleEvent.AnalysisArticleClicked::class

    override suspend fun process(
        action: ArticleEvent.AnalysisArticleClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> = Reducer.Result(
        state,
        event = ArticleNavigationEvent.OpenAnalysisArticle(
            action.analysisItemModel.id,
            action.analysisItemModel.title,
            state.articleModel.langId,
        ),
    )
}
