/*
 * Lists the navigation targets as a closed set: detail destinations carry navigation data or ids,
 * while the list screens are payload-free singletons. Because it is sealed, a when over it can be
 * exhaustive.
 */
package core.strategy

import app.navigation4.PortfolioNavigationData
import app.navigation4.PositionNavigationData
import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel

internal sealed interface OpenAction {
    data class OpenPortfolio(val data: PortfolioNavigationData) : OpenAction
    object OpenPortfolioList : OpenAction
    object OpenWatchlistList : OpenAction
    data class OpenPosition(val data: PositionNavigationData) : OpenAction
    /**
     * Holds the portfolio id under the name portfolioIdId, together with the instrument to add.
     */
    data class OpenAddPosition(val portfolioIdId: Long, val instrumentId: Long) : OpenAction
    data class OpenClosePosition(val data: PositionNavigationData) : OpenAction
    data class OpenInstrument(val instrumentId: Long) : OpenAction
    data class OpenArticle(val data: NewsArticleNavigationDataModel) : OpenAction
    object OpenNewsList : OpenAction
}
