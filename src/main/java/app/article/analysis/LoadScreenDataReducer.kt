/*
 * Loads an article from navigation data and maps the outcome to the article state. It tracks the
 * screen and refreshes the footer banner before calling the load use case. A failure gives an
 * Error state with a classified error. A success syncs the toolbar save icon and gives Loaded. It
 * accepts any ArticleState, including the Loading state set by a reload.
 */
package app.article.analysis

import analytics16.ArticleAnalytics
import app.analysis.article.ArticleEffect
import app.analysis.article.ArticleEvent
import app.analysis.article.ArticleState
import app.article.usecase.LoadArticleUseCase
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import app.edition2.LanguageSettings
import errors.ExceptionClassifier
import app.toolbar2.MainTabsApi
import kotlin.reflect.KClass

/**
 * Load article.
 */
class LoadScreenDataReducer(
    private val analysisArticleAnalytics: ArticleAnalytics,
    private val useCase: LoadArticleUseCase,
    private val errorMapper: ExceptionClassifier,
    private val mainTabsApi: MainTabsApi,
    private val languageManager: LanguageSettings,
    private val footerBannerManager: FooterBannerManager
) : Reducer<ArticleEvent.LoadScreenData, ArticleState, ArticleEvent, ArticleEffect> {
    override val actionClass: KClass<ArticleEvent.LoadScreenData> = ArticleEvent.LoadScreenData::class
    override suspend fun process(
        action: ArticleEvent.LoadScreenData,
        state: ArticleState
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleEffect> {
        val articleId = action.navigationDataModel.articleId
        val articleSource = action.navigationDataModel.screenPath

        // The language id feeds both the screen analytics and the banner key; for example, article
        // 42 with language 3 gives the key "analysis_article|analysis:42|lang:3".
        val langId = languageManager.getLangId()
        // The screen event is sent before loading, so it is counted even when the load then fails.
        analysisArticleAnalytics.trackAnalysisScreen(articleId, langId)

        // Refresh the footer banner for this article and language
        footerBannerManager.refreshBanner(
            "analysis_article|analysis:$articleId|lang:$langId"
        ) {}

        return when (val result = useCase.loadArticle(articleId, articleSource)) {
            is Result.Failure -> {
                // On failure an error event is tracked for the article id, and the exception is
                // classified before it is wrapped in Error.
                analysisArticleAnalytics.trackErrorMessage(articleId)
                next(ArticleState.Error(errorMapper.classify(result.error)))
            }
            is Result.Success -> {
                analysisArticleAnalytics.trackContentScreenView(result.value)
                // The toolbar's save state is set only after a successful load. A failed load leaves
                // whatever value was set before; the share link stays in the model (articleUrl).
                mainTabsApi.setSavedIcon(result.value.isSaved)
                // The loaded model, with its isSaved flag now mirrored in the toolbar, becomes the
                // new state.
                next(ArticleState.Loaded(result.value))
            }
        }
    }
}
