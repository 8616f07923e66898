package instrument.news.interactor

import app.ads.targeting.InstrumentTargetingParametersProvider
import app.monitoring.Result
import app.news4.NewsItem
import com.quaterex.investing.services.ads.AdReadinessCheck
import investing.news.GetNewsUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.random.Random

/**
 * Loads instrument news pages and builds news lists that may contain ads.
 *
 * Takes [GetNewsUseCase] for fetching raw news and [AdReadinessCheck] for deciding
 * whether ads should be shown. When ads are visible, appends an ad item
 * after each page load.
 */

class InstrumentNewsPageInteractor(
    private val getNewsUseCase: GetNewsUseCase,
    private val adsVisibilityState: AdReadinessCheck,
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
) {
    // Next page to load, starting at page 1; null once paging is exhausted.
    private var nextPage: Int? = 1

    /**
     * Read-only view of the paging cursor; null means no further pages will load.
     */
    val currentNextPage: Int?
        get() = nextPage

    /**
     * Resets paging and loads the first page of news for the given instrument.
     */
    suspend fun loadFirstPage(instrumentId: Long) : Result<ImmutableList<NewsItem>> {
        // Resetting first lets a refresh reload even after paging was exhausted.
        nextPage = 1
        return loadNextPage(instrumentId = instrumentId, existingNews = persistentListOf()) // Call loadNextPage with the reset state
    }

    /**
     * Loads the next page of news and appends it to the given list.
     * Returns the existing list unchanged when paging is already exhausted.
     */
    suspend fun loadNextPage(
        instrumentId: Long,
        existingNews: ImmutableList<NewsItem>
    ) : Result<ImmutableList<NewsItem>> {

        // Check if we have a page to load
        val pageToLoad = nextPage ?: return Result.Success(existingNews)

        // On failure nextPage is left as it was, so a retry requests the same page again.
        return when (val page = getNewsUseCase.execute(instrumentId = instrumentId, page = pageToLoad)) {
            is Result.Success -> {
                val loadedPage = page.value

                // Taken from the response; once it is null, later loadNextPage calls return the
                // list unchanged.
                nextPage = loadedPage.nextPage
                val newsItems = insertAdsIfVisible(
                    instrumentId = instrumentId,
                    existingNews = existingNews,
                    newItems = loadedPage.items,
                )

                // Dedup runs over the whole merged list and keeps the first occurrence, so an
                // already shown item wins over a repeat on a later page, e.g. ids [1, 2] plus [2,
                // 3] give [1, 2, 3].
                val seenIds = HashSet<Number>()

                val uniqueNewsItems = newsItems.mapNotNull { newsItem ->
                    val id = newsItem.id

                    if (seenIds.add(id)) newsItem else null
                }
                Result.Success(uniqueNewsItems.toImmutableList())
            }

            is Result.Failure -> {
                Result.Failure(page.error)
            }
        }
    }

    /**
     * Injects a sponsored [NewsItem.AdItem] into the news list whenever ad display
     * is permitted by [adsVisibilityState]; otherwise returns the merged list unchanged.
     */
    private suspend fun insertAdsIfVisible(
        instrumentId: Long,
        existingNews: ImmutableList<NewsItem>,
        newItems: List<NewsItem>,
    ): ImmutableList<NewsItem> {
        // Checked on every page load, so ads can start or stop appearing from one page to the
        // next.
        return if (adsVisibilityState.isReady()) {
            insertAdItems(
                instrumentId = instrumentId,
                existingNews = existingNews,
                newItems = newItems,
            )
        } else {
            mergeNews(existingNews = existingNews, newItems = newItems)
        }
    }

    /**
     * Builds the ad targeting parameters and appends an [NewsItem.Ad] to the new items batch.
     */
    private suspend fun insertAdItems(
        instrumentId: Long,
        existingNews: ImmutableList<NewsItem>,
        newItems: List<NewsItem>,
    ): ImmutableList<NewsItem> {
        val tags = instrumentTargetingParametersProvider.getTargetingParameters(
            instrumentId = instrumentId,
            screenId = 23,
        )

        val itemsWithAds = newItems.toMutableList().apply {
            // The random id keeps each ad apart from the others in the dedup step; the ad always
            // lands after the page's news items.
            add(NewsItem.Ad(id = Random.nextLong(), params = tags) )
        }
        return mergeNews(existingNews = existingNews, newItems = itemsWithAds)
    }

    /**
     * Concatenates [existingNews] with [newItems] into an immutable list.
     */
    private fun mergeNews(
        existingNews: ImmutableList<NewsItem>,
        newItems: List<NewsItem>
    ): ImmutableList<NewsItem> {
        // Existing items stay first, and new items follow in the order they arrived.
        val merged: MutableList<NewsItem> = ArrayList(existingNews)
        merged.addAll(newItems)
        return merged.toImmutableList()
    }
}
