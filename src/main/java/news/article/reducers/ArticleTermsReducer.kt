/*
 * Handles ShowSavedSuccessMessage, the follow-up action SaveArticleReducer2 returns after a
 * successful save, by emitting a navigation event with two texts resolved through TermResolver at
 * that moment. The message is the saved confirmation and the action text names the saved items;
 * the state is unchanged.
 */
package news.article.reducers

import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.content.TermResolver
import app.labels.NewsSectionLabels
import app.mvi.Reducer
import kotlin.reflect.KClass

/**
 * The confirmation after a save, with the action that opens the saved items.
 */
class ArticleTermsReducer(
    private val termResolver: TermResolver,
) : Reducer<ArticleEvent.ShowSavedSuccessMessage, ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.ShowSavedSuccessMessage> = ArticleEvent.ShowSavedSuccessMessage::class

    override suspend fun process(
        action: ArticleEvent.ShowSavedSuccessMessage,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleNavigationEvent> = Reducer.Result(
        state,
        event = ArticleNavigationEvent.ShowArticleSuccessfullySavedMessage(
            message = termResolver.resolve(NewsSectionLabels.articleSavedConfirmation),
            actionText = termResolver.resolve(NewsSectionLabels.savedItems),
        ),
    )
}
