package app.article.analysis

import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.content.TermResolver
import app.mvi.Reducer
import app.resources.ResourceKeys
import kotlin.reflect.KClass

/**
 * Resolves the localised title and message for the saved-article
 * confirmation and hands them to the UI.
 */
class TermsLoadReducer(
    private val termProvider: TermResolver,
) : Reducer<ArticleEvent.ShowSavedSuccessMessage, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.ShowSavedSuccessMessage> =
        ArticleEvent.ShowSavedSuccessMessage::class

    override suspend fun process(
        action: ArticleEvent.ShowSavedSuccessMessage,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        // Both keys are resolved before anything is emitted. The title becomes the snackbar's
        // message and the subtitle its action.
        val title = termProvider.resolve(ResourceKeys.analysisTitle)
        val subtitle = termProvider.resolve(ResourceKeys.analysisSubtitle)
        // The state is unchanged. SaveArticleReducer sends this event only after a successful
        // save.
        return Reducer.Result(
            state,
            event = ArticleEffect.ShowArticleSuccessfullySavedMessage(
                message = title,
                actionText = subtitle,
            ),
        )
    }
}
