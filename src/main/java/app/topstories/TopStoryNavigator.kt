/*
 * Routes top-story taps either to the news article screen or, through welreLor, to an instrument
 * screen. Each article opened here carries the story's id and headline.
 */
package app.topstories

import app.news.model2.TopStoryModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator

class TopStoryNavigator(
    private val welreLor: InstrumentNavigator,
    private val newsArticleRouter: NewsArticleNavigator,
) {
    fun openTopStory(topStoryModel: TopStoryModel) {
        // The third argument is always the literal "top-stories", whichever story is opened.
        newsArticleRouter.navigateToArticle(
            NewsArticleNavigationDataModel(
                topStoryModel.id,
                topStoryModel.headline,
                "top-stories"
            )
        )
    }

    fun openInstrument(instrumentId: Long) {
        welreLor.showInstrument(instrumentId)
    }
}
