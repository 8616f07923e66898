/*
 * Defines the closed set of navigation requests a holdings screen can raise, each case carrying
 * only the ids or data models its destination needs; because the interface is sealed, a when over
 * it can be exhaustive, so adding a case makes every such consumer handle it.
 */
package holdings.navigation

import com.quaterex.investing.api.article.news.router.NewsArticleNavigationDataModel
import watchlist.navigation.EditWatchlistNavigationData

sealed interface HoldingsNavigationEvent {
    data object Back : HoldingsNavigationEvent
    data class OpenArticle(val data: NewsArticleNavigationDataModel) : HoldingsNavigationEvent
    data class OpenInstrument(val instrumentId: Long) : HoldingsNavigationEvent
    data class OpenAnalysis(val watchlistId: Long?) : HoldingsNavigationEvent
    data class EditWatchlist(val data: EditWatchlistNavigationData) : HoldingsNavigationEvent
    data class OpenSignInDialog(val authEntryPoint: String) : HoldingsNavigationEvent
    data class OpenSignInScreen(val authEntryPoint: String) : HoldingsNavigationEvent
    data object CreateWatchlist : HoldingsNavigationEvent
    data object CreateHoldings : HoldingsNavigationEvent
    data object SearchInstrument : HoldingsNavigationEvent

}
