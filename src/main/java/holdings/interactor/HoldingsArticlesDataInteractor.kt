/*
 * Pages through a portfolio's holdings news and appends each page to the list already shown,
 * inserting ad items when ads are ready. loadInitial resets the nextPage cursor and starts from an
 * empty list. Each later load call passes the current list and fetches the page named by the
 * previous response. New items whose ids are already listed are dropped before the merge.
 */
package holdings.interactor

import app.holdings.GetHoldingsNewsUseCase
import app.monitoring.Result
import app.portfolio.model.PositionStatus
import com.quaterex.investing.services.ads.AdReadinessCheck
import dfp.DfpSectionsPrefs
import holdings2.NewsItemMapper
import kotlin.random.Random
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import model.ListItem
import portfolio.holdings.PortfolioHoldingsAdParams

internal class HoldingsArticlesDataInteractor(
    private val loadHoldingsNewsUseCase: GetHoldingsNewsUseCase,
    private val uiMapper: NewsItemMapper,
    private val dfpSectionHelper: DfpSectionsPrefs,
    private val adsVisibilityState: AdReadinessCheck
) {
    /**
     * Read once on first use, so ad readiness stays fixed for the life of this instance.
     */
    private val adsEnabled by lazy { checkAdsVisible() }
    /**
     * The page to fetch next. Null means the last response gave no further page, and load then
     * returns the list unchanged.
     */
    private var nextPage: Int? = 1

    private fun combineArticles(
        portfolioId: Long,
        viewOption: PositionStatus,
        initialList: ImmutableList<ListItem>,
        newList: ImmutableList<ListItem>
    ): ImmutableList<ListItem> =
        if (isAdsEnabled()) {
            insertAds(portfolioId, viewOption, initialList, newList)
        } else {
            val result = initialList.toMutableList()
            result += newList
            result.toImmutableList()
        }

    // Places an ad before every 8th item, counting on from the last ad already in the list.
    private fun insertAds(
        portfolioId: Long,
        viewOption: PositionStatus,
        initialList: List<ListItem>,
        newList: List<ListItem>
    ): ImmutableList<ListItem> {
        val adParam = PortfolioHoldingsAdParams(portfolioId, dfpSectionHelper, viewOption).parameters
        val addedList = mutableListOf<ListItem>()
        newList.forEachIndexed { index, item ->
            var count = index
            // With no earlier ad, the count uses only the new item's index, so the length of the
            // initial list is ignored.
            val lastAdIndex = initialList.indexOfLast { isAdd -> isAdd is ListItem.AdItem }
            if (lastAdIndex != -1) {
                // Adds the number of items after the last ad. For example, 10 items with the ad at
                // index 6 add 3, so new index 5 reaches a count of 8 and gets an ad placed before
                // it.
                count += (initialList.size - 1) - lastAdIndex
            }
            if (count != 0 && (count % 8) == 0) {
                addedList.add(ListItem.AdItem(Random.nextLong(), adParam))
            }
            addedList.add(item)
        }
        val resultList = initialList.toMutableList()
        resultList += addedList
        return resultList.toImmutableList()
    }


    private fun isAdsEnabled(): Boolean = adsEnabled

    private fun checkAdsVisible() = adsVisibilityState.isReady()

    private fun filterDuplicates(
        initialList: List<ListItem>,
        newList: List<ListItem>
    ): ImmutableList<ListItem> {
        val itemsInitialList = initialList.map { it.id }.toSet()
        // The new page is checked only against the earlier list, so duplicates inside the page
        // itself are kept.
        return newList.filter { !itemsInitialList.contains(it.id) }.let { it.toImmutableList() }
    }

    suspend fun loadInitial(
        portfolioId: Long,
        viewOption: PositionStatus
    ): ImmutableList<ListItem> {
        // Resets the cursor so a fresh load starts from page 1, even after an earlier load set it
        // to null.
        nextPage = 1
        return load(portfolioId, viewOption, persistentListOf())
    }

    suspend fun load(
        portfolioId: Long,
        viewOption: PositionStatus,
        items: ImmutableList<ListItem>
    ) = nextPage?.let { page ->
        val result = loadHoldingsNewsUseCase.execute(portfolioId, page)
        // A result that is not a success leaves nextPage as it was and yields null, so the caller
        // gets the original list back.
        when (result) {
            is Result.Success -> {
                nextPage = result.value.nextPage
                uiMapper.mapNews(result.value)
            }
            else -> null
        }
    }?.let { combineArticles(portfolioId, viewOption, items, filterDuplicates(items, it)) } ?: items
}
