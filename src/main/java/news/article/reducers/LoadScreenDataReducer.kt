/*
 * Handles LoadScreenData, which RetryLoadReducer also issues: it refreshes the footer banner,
 * loads the article and moves the screen to Error, PromoView or Loaded. On success it also tracks
 * the screen view and pushes the saved flag and the comment count to the main tabs.
 */
package news.article.reducers

import app.analytics6.ArticleAnalytics
import app.article.event.ArticleEvent
import app.article.event.ArticleNavigationEvent
import app.article.event.ArticleState
import app.edition2.LanguageSettings
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import app.toolbar2.MainTabsApi
import errors.ExceptionClassifier
import usecase.LoadArticleUseCase
import user.UserState
import user.isPro
import kotlin.reflect.KClass

/**
 * Loads the news article. A Pro article opens as a promo for a user without Pro.
 */
class LoadScreenDataReducer(
    private val analytics: ArticleAnalytics,
    private val loadArticleUseCase: LoadArticleUseCase,
    private val exceptionClassifier: ExceptionClassifier,
    private val userState: UserState,
    private val tabsEventsListener: MainTabsApi,
    private val footerBannerManager: FooterBannerManager,
    private val languageSettings: LanguageSettings,
) : Reducer<ArticleEvent.LoadScreenData, ArticleState, ArticleEvent, ArticleNavigationEvent> {
    override val actionClass: KClass<ArticleEvent.LoadScreenData> = ArticleEvent.LoadScreenData::class

    override suspend fun process(
        action: ArticleEvent.LoadScreenData,
        state: ArticleState,
    ): Reducer.Result<ArticleState, ArticleEvent, ArticleNavigationEvent> {
        val articleId = action.navigationDataModel.articleId
        // The banner is keyed by article id and language, e.g. article 42 in language 1 gives
        // news_article|news_article:42|lang:1; it is requested before the load with an empty
        // callback, so it does not wait for the article.
        footerBannerManager.refreshBanner(
            "news_article|news_article:$articleId|lang:${languageSettings.getLangId()}"
        ) {}
        return when (val result = loadArticleUseCase.loadArticle(articleId, action.navigationDataModel.source)) {
            is Result.Failure -> {
                // A failed load is tracked by article id, then its error is classified into the
                // content of the Error state.
                analytics.trackArticleError(articleId)
                next(ArticleState.Error(exceptionClassifier.classify(result.error)))
            }
            is Result.Success -> {
                val article = result.value
                analytics.trackScreenView(article)
                // The tabs get the saved flag and comment count even when the promo is shown.
                tabsEventsListener.setSavedIcon(article.isSaved)
                tabsEventsListener.setCommentsCount(article.commentsData.commentsCnt)
                // Promo only when both hold: a Pro article and a user for whom isPro is false; a
                // Pro user, or any user on a free article, goes to Loaded.
                next(
                    if (article.isPro && !userState.user.isPro()) ArticleState.PromoView(article)
                    else ArticleState.Loaded(article)
                )
            }
        }
    }
}
