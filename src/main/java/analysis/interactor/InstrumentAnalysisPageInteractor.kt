package analysis.interactor

import analysisusecase.GetAnalysisListUseCase
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.monitoring.Result
import com.quaterex.investing.services.ads.AdReadinessCheck
import kotlinx.collections.immutable.ImmutableList
import app.utils.ListUtils.emptyImmutableList
import kotlinx.collections.immutable.toImmutableList
import instrument.analysis2.FeedItem
import kotlin.random.Random

internal class InstrumentAnalysisPageInteractor(
    private val getAnalysisListUseCase: GetAnalysisListUseCase,
    private val adsVisibilityState: AdReadinessCheck,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider
) {

    /**
     * This is the page to request next. Null means the last page was reached, and loadNextPage
     * then returns the existing items without making a request.
     */
    public var page: Int? = 1
        private set

    private suspend fun insertItems(
        instrumentId: Long,
        existingItems: ImmutableList<FeedItem>,
        newItems: List<FeedItem>,
    ): ImmutableList<FeedItem> {
        // Ads are interleaved only when the ad check reports ready. Otherwise the new items are
        // appended as they are.
        return if(adsVisibilityState.isReady()) {
            insertAdItems(instrumentId, existingItems, newItems)
        } else {
            appendItems(existingItems, newItems)
        }
    }

    private suspend fun insertAdItems(
        instrumentId: Long,
        existingItems: ImmutableList<FeedItem>,
        newItems: List<FeedItem>,
    ): ImmutableList<FeedItem> {

        // Fetch the targeting parameters for the ad slot.
        val targetingParams = instrumentTargetingParametersProvider.getTargetingParameters(instrumentId, screenId = 24)

        // Create return list.
        val newItemsWithAdsInserted = mutableListOf<FeedItem>()
        // Loop over each item in the given list.
        newItems.forEachIndexed { index, item ->
            // Counter of items since the last ad, starting at the item's position.
            var adCounter = index
            // Create an reverse iterator
            val iterator = existingItems.listIterator(existingItems.size)
            var lastAdIndex = -1
            // Loop backwards starting from the end of the list to find the last ad.
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                if (item is FeedItem.AdItem) {
                    lastAdIndex = iterator.nextIndex()
                    break
                }
            }
            // If an ad was found, count the existing items that follow it.
            if (lastAdIndex != -1) {
                // Example: with 10 existing items and the last ad at index 4, 5 items follow that
                // ad. The new item at index 2 then gets a counter of 7, so an ad is placed before
                // it.
                adCounter += existingItems.size - 1 - lastAdIndex
            }
            // Check if adCounter is divisible by the desired interval.
            if (adCounter != 0 && adCounter % 7 == 0) {
                // Create an AdItem and add it to the returned list.
                newItemsWithAdsInserted.add(
                    FeedItem.AdItem(
                        id = Random.nextLong(),
                        params = targetingParams
                    )
                )
            }
            // Add the item to the return list after potentially adding an ad.
            newItemsWithAdsInserted.add(item)
        }

        return appendItems(existingItems, newItemsWithAdsInserted)
    }

    private fun appendItems(
        existingNews: ImmutableList<FeedItem>,
        newItems: List<FeedItem>
    ): ImmutableList<FeedItem> {
        // This copies into a new list, so existingNews itself is never changed.
        val newList = existingNews.toMutableList()
        newList.addAll(newItems)
        return newList.toImmutableList()
    }

    suspend fun loadFirstPage(instrumentId: Long): Result<ImmutableList<FeedItem>> {
        // Resetting to 1 restarts paging even after an earlier load reached the end.
        page = 1
        return loadNextPage(
            instrumentId,
            emptyImmutableList()
        )
    }

    suspend fun loadNextPage(
        instrumentId: Long,
        existingItems: ImmutableList<FeedItem>
    ): Result<ImmutableList<FeedItem>> {
        page?.let { currPage ->
            return when (val response = getAnalysisListUseCase.execute(instrumentId, currPage)) {
                is Result.Failure -> {
                    // The page is left as it is on failure, so the next call asks for the same
                    // page again.
                    Result.Failure(response.error)
                }

                is Result.Success -> {
                    page = response.value.nextPage
                    Result.Success(
                        insertItems(
                            instrumentId = instrumentId,
                            existingItems = existingItems,
                            newItems = response.value.items
                        )
                    )
                }
            }
        } ?: run {
            return Result.Success(existingItems)
        }
    }

}
