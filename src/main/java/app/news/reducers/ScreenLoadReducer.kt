/*
 * Handles ScreenLoad actions: it records a screen view, refreshes the footer banner for the
 * screen, then calls LoadArticlesUseCase and maps its Result to the next ArticlesState. The
 * tracking and banner calls come before the load, so they run even when loading fails.
 */
package app.news.reducers

import analytics.news.NewsTracker
import app.feed.ArticleEvent
import app.feed.ArticlesState
import app.feed.OpenEvent
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import app.screens2.ScreenNames
import com.quaterex.investing.feature.news.pager.articles.model.NoDataException
import errors.ExceptionClassifier
import news.articles2.LoadArticlesUseCase

/**
 * Screen loading
 */
class ScreenLoadReducer(
    private val errorMapper: ExceptionClassifier,
    private val useCase: LoadArticlesUseCase,
    private val analytics: NewsTracker,
    private val footerBannerManager: FooterBannerManager
) : Reducer<ArticleEvent.ScreenLoad, ArticlesState, ArticleEvent, OpenEvent> {
    override val actionClass = ArticleEvent.ScreenLoad::class
    override suspend fun process(
        action: ArticleEvent.ScreenLoad,
        state: ArticlesState
    ): Reducer.Result<ArticlesState, ArticleEvent, OpenEvent> {
        val navData = action.navData

        analytics.trackScreenView(navData.screenId)
        footerBannerManager.refreshBanner(ScreenNames.getName(navData.screenId)) {
            setScreenPath(navData.smlLink)
            setFirstLevel("news")
            // Example: "/news/stock-market-news" becomes "/news/stock market news" after the
            // hyphen swap, then "stock market news" once every "/news/" is removed.
            setSecondLevel(navData.smlLink.replace("-", " ").replace("/news/", ""))
            setMmt(2)
        }

        // A NoDataException yields NoData; any other failure is classified by errorMapper and kept
        // with navData in Error.
        val newState = when (val result = useCase.load(navData.screenId, navData.smlLink)) {
            is Result.Success -> ArticlesState.Success(
                data = result.value
            )

            is Result.Failure -> when (result.error) {
                is NoDataException -> ArticlesState.NoData

                else -> ArticlesState.Error(
                    errorMapper.classify(result.error),
                    navData
                )
            }
        }
        return result(
            state = newState,
            action = null
        )
    }
}
