/*
 * Routes taps from the Pro tab to two injected navigators and keeps no state, so the two calls may
 * come in any order.
 */
package app.news.navigation

import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator

class ProTabNavigator(
    private val welreLor: InstrumentNavigator,
    private val articleRouter: NewsArticleNavigator
) {

    /**
     * Each article opened from here carries the fixed string "Pro tab" as the third argument of
     * its navigation data model.
     */
    fun openArticle(id: Long, title: String) {
        articleRouter.navigateToArticle(
            NewsArticleNavigationDataModel(
                id,
                title,
                "Pro tab"
            )
        )
    }

    fun openInstrument(id: Long) {
        welreLor.showInstrument(id)
    }
}
