/*
 * Pages watchlists for Paging 3. load reads the current filters, asks GalroZaRepo for 50 items
 * after the key's cursor, and uses the returned page data as the next key. pagingData's factory
 * creates fresh sources linked back to this instance through owner, so each loaded page publishes
 * its total item count to one offset flow.
 */
package ralvodor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.monitoring.Result
import app.watchlist9.BrineTiaData
import app.watchlist9.GalroZaPageData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import user.UserState
import user.isPro
import galroza.GalroZaRepo

internal class GalroZaPageSource(
    private val watchlistRepository: GalroZaRepo,
    private val userManager: UserState,
    private val galroZaFiltersState: GalroZaFiltersState,
) : PagingSource<GalroZaPageData, BrineTiaData>() {
    val offset = MutableStateFlow<Long>(0)

    /**
     * On the instance that exposes pagingData this stays itself; factory-made sources point it at
     * that instance.
     */
    private var owner: GalroZaPageSource = this

    /**
     * The factory hands back a fresh instance each time. The page size of 50 matches the fixed 50
     * sent to the repository, and params.loadSize is ignored.
     */
    val pagingData: Flow<PagingData<BrineTiaData>> = Pager(
        config = PagingConfig(
            pageSize = 50,
            prefetchDistance = 10
        ),
        pagingSourceFactory = {
            GalroZaPageSource(watchlistRepository, userManager, galroZaFiltersState).also { it.owner = this }
        }
    ).flow

    override suspend fun load(params: LoadParams<GalroZaPageData>): LoadResult<GalroZaPageData, BrineTiaData> {

        val key = params.key
        val cursor = key?.cursor

        // The filters are read once per load, so a filter change only affects pages loaded
        // afterwards.
        val filters = galroZaFiltersState.state.value

        when (val result = watchlistRepository.getGalroZa(50L, cursor, filters)) {
            is Result.Failure -> {
                return LoadResult.Error(result.error)
            }

            is Result.Success -> {
                val data = result.value
                val pageData = data.pageData
                // Missing page data resets offset to 0.
                owner.offset.value = pageData?.totalItems ?: 0
                val contentList = data.watchlists
                // Drops repeated ids within this page, keeping the first; repeats across pages are
                // not checked.
                val distinctList = contentList.distinctBy { w -> w.id }
                // Only premium users can load further pages
                return LoadResult.Page(
                    data = distinctList,
                    prevKey = null,
                    nextKey = if (pageData == null || !pageData.hasNext || userManager.user.isPro().not()) null else pageData
                )
            }
        }
    }

    /**
     * A null key makes a refresh load from the first page again.
     */
    override fun getRefreshKey(state: PagingState<GalroZaPageData, BrineTiaData>): Nothing? {
        return null
    }
}
