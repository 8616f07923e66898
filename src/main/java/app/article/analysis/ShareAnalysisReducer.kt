/*
 * Turns the share icon click into a share effect. process logs the share through ArticleAnalytics,
 * copies the title and author from the loaded article model into a share model, and emits it as an
 * effect, returning the state untouched.
 */
package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.analysis.article.ArticleShareModel
import app.mvi.Reducer
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Builds the [ArticleShareModel] for the loaded article and returns it on
 * [ArticleEffect.ShareArticle].
 */
class ShareAnalysisReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
) : Reducer<ArticleEvent.ShareArticleIconClicked, ArticleState.Loaded, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.ShareArticleIconClicked> =
        ArticleEvent.ShareArticleIconClicked::class

    override suspend fun process(
        action: ArticleEvent.ShareArticleIconClicked,
        state: ArticleState.Loaded,
    ): Reducer.Result<ArticleState.Loaded, ArticleEvent, ArticleEffect> {
        val articleModel = state.articleModel
        analysisArticleAnalytics.trackShareFooter()
        // shareText puts the title in double quotes, then a blank line, then the author. For
        // example, title T and author A give "T", two newlines and A. articleType is always the
        // fixed label Analysis.
        val shareModel = ArticleShareModel(
            articleTitle = articleModel.articleTitle,
            authorName = articleModel.authorName,
            shareText = String.format(Locale.US, "\"%s\"\n\n%s", articleModel.articleTitle, articleModel.authorName),
            articleType = "Analysis",
        )
        return Reducer.Result(state, event = ArticleEffect.ShareArticle(shareModel))
    }
}
