/*
 * Turns a page of articles into feed state with ad slots mixed in. Both public methods send the
 * page through injectAds, which rebuilds the whole item list. addAds appends a further page to
 * existing state. mapNavData builds a first-page state from navigation data and screen ad
 * parameters.
 */
package articles3

import app.dfp.DfpScreenParams
import app.feed2.FeedItem
import app.feed2.ArticlesData as FeedState
import app.feed2.ArticlesNavigationData as NavigationData2
import app.feed2.PageData
import com.quaterex.investing.services.ads.AdReadinessCheck
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.toImmutableList

class ArticlesAdMapper(private val adsVisibilityState: AdReadinessCheck,
                       private val adParamFactory: DfpScreenParams,
) {

    private fun injectAds(
        page: PageData,
        currentItems: ImmutableList<FeedItem>,
    ): ImmutableList<FeedItem> {
        // Only articles are kept, so every ad placed by an earlier call is dropped. The slots are
        // then recomputed over the full list and are never doubled.
        val currentArticles = currentItems.filterIsInstance<FeedItem.Article>()
        return (currentArticles + page.articles).mapIndexed { index, article ->
            buildList {
                // An ad goes before each article whose overall index is a nonzero multiple of
                // five. With 12 articles, ads come before indices 5 and 10. Readiness is asked
                // once for each such slot.
                if (index > 0 && index % 5 == 0 && adsVisibilityState.isReady()) {
                    add(FeedItem.RowAd)
                }
                add(article)
            }
        }.flatten()
            .toMutableList()
            .apply {
                // Append a footer ad at the end of content feed
                // If this is the last page (no next page)
                if (page.nextPage == null && adsVisibilityState.isReady()) {
                    add(FeedItem.FooterAd)
                }
            }.toImmutableList()
    }

    fun addAds(page: PageData, articlesData: FeedState): FeedState {
        return articlesData.copy(
            items = injectAds(page, articlesData.items),
            nextPage = page.nextPage,
        )
    }

    fun mapNavData(page: PageData, navData: NavigationData2): FeedState {
        return FeedState(
            title = navData.title,
            screenId = navData.screenId,
            entryPoint = navData.entryPoint,
            items = injectAds(page, immutableListOf()),
            adParams = adParamFactory.buildScreenParams(
                screenId = navData.screenId,
            ),
            nextPage = page.nextPage,
            isLoadingPage = false,
            isRefreshing = false
        )
    }
}
