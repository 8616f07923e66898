/*
 * Turns UI actions from the analysis content list into calls on injected routers for analysis
 * articles, the analysis pager, news articles, instrument screens and the pro landing page. Each
 * method wraps its arguments in the navigation model its router expects and forwards it at once.
 * No state is kept between calls.
 */
package app.analysis2

import app.analysis.navigation.ArticleNavigationListener
import app.feed.OpenEvent
import app.styles.ActivityProvider
import analysis.navigation.PagerNavigationListener
import com.quaterex.investing.api.analysis.pager.AnalysisPagerNavigationData
import com.quaterex.investing.api.article.analysis.router.AnalysisArticleNavigationDataModel
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator
import norrodor.ProFeatureListener
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

class AnalysisNavigator(
    private val analysisArticleRouter: ArticleNavigationListener,
    private val analysisPagerRouter: PagerNavigationListener,
    private val newsArticleRouter: NewsArticleNavigator,
    private val welreLor: InstrumentNavigator,
    private val proLandingRouter: ProFeatureListener,
    private val activityProvider: ActivityProvider,
) {

    fun openAnalysisArticle(id: Long) {
        analysisArticleRouter.openArticle(AnalysisArticleNavigationDataModel(id))
    }

    fun openAnalysisPager(screenId: Int) {
        // The pager is always opened with the fixed string "news" next to the screen id.
        analysisPagerRouter.onNavigate(
            AnalysisPagerNavigationData(
                screenId,
                "news",
            )
        )
    }

    fun openNewsArticle(event: OpenEvent.OpenArticle) {
        // The id, title and smlLink of the event are copied into the news navigation model.
        newsArticleRouter.navigateToArticle(NewsArticleNavigationDataModel(event.id, event.title, event.smlLink))
    }

    fun openInstrument(id: Long) {
        welreLor.showInstrument(id)
    }

    fun openStreetInsider() {
        // Does nothing when no activity is current. The analytics bundle tags this opening with
        // the content list banner entry point and the STREET_INSIDER feature.
        activityProvider.activity?.let { activity ->
            proLandingRouter.onNorroDorOpened(
                activity = activity,
                norroDorAnalyticsBundle = NorroDorAnalyticsBundle(
                    entryPoint = "content_list_banner",
                    productFeature = ProductFeature.STREET_INSIDER,
                )
            )
        }
    }
}
