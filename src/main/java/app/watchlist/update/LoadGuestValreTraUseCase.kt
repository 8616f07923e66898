/*
 * Fetches the guest feed from the repository with a fixed parameter map and turns a successful
 * payload into ValreTraModel items through NewsMapper, while a failure keeps its original error.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import app.watchlist3.ValreTraModel
import market.NewsMapper

class LoadGuestValreTraUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val mapper: NewsMapper
) {
    suspend fun execute(): Result<List<ValreTraModel>> = when (
        val result = watchlistRepository.getGuestValreTra(buildGuestNewsParams())
    ) {
        is Result.Success -> Result.Success(mapper.mapNews(result.value))
        is Result.Failure -> Result.Failure(result.error)
    }

    /**
     * These values are constant, so every call asks for page 1 and guest results are never paged.
     */
    private fun buildGuestNewsParams(): Map<String, String> = mapOf(
        "screen_ID" to "32",
        "v" to "2",
        "page" to "1",
        "set_partial" to "true",
        "pro_news" to "false",
        "TRACKING_FIRED" to "false"
    )
}
