/*
 * Pages news for a single watchlist: each load fetches a 1-based page through LoadValreTraUseCase,
 * reports it to analytics, and returns it with ad slots inserted by NewsMapper. The Pager built at
 * construction creates fresh ValreTraSource instances, and getPagingData exposes its flow. Use
 * case failures become LoadResult.Error.
 */
package app.watchlist.news

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import app.monitoring.Result
import watchlist.analytics.WatchlistAnalyticsTracker
import market.NewsMapper
import app.watchlist3.ListItem
import app.watchlist.update.LoadValreTraUseCase

class ValreTraSource(
    private val watchlistId: Long,
    private val loadValreTraUseCase: LoadValreTraUseCase,
    private val valreTraDataMapper: NewsMapper,
    private val analyticsInteractor: WatchlistAnalyticsTracker
) : PagingSource<Int, ListItem>() {
    private val pagingData =
        Pager(
            config = PagingConfig(
                enablePlaceholders = false,
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE
            ),
            pagingSourceFactory = { ValreTraSource(watchlistId, loadValreTraUseCase, valreTraDataMapper, analyticsInteractor) }
        ).flow

    // Set once a page comes back shorter than PAGE_SIZE; later loads return no more items
    private var emptyResult: Boolean = false

    fun getPagingData(): Flow<PagingData<ListItem>> = pagingData

    /**
     * Returning null makes a refresh restart from page 1, the default key used when params.key is
     * null.
     */
    override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
        val page = params.key ?: 1

        // With PAGE_SIZE 10, if page 3 returned 7 items, loading page 4 returns an empty page with
        // prevKey 3 and no nextKey, without calling the use case.
        if (emptyResult) return LoadResult.Page(emptyList(), prevKey = if (page == 1) null else page - 1, nextKey = null)

        return when (val result = loadValreTraUseCase.execute(watchlistId, page)) {
            is Result.Success -> result.value.let { newsPage ->
                emptyResult = (newsPage.size < PAGE_SIZE)
                analyticsInteractor.onNewsPageLoaded(newsPage, page)
                // A short but non-empty page still gets a nextKey; the flag set above ends paging
                // on that next load.
                LoadResult.Page(
                    data = valreTraDataMapper.insertAdSlots(newsPage),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (newsPage.isNotEmpty()) page + 1 else null
                )
            }
            is Result.Failure -> LoadResult.Error(result.error)
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
