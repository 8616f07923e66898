/*
 * Builds the guest watchlist from two repository calls: first the guest portfolio, whose pair ids
 * are joined with commas, then quotes for those ids, parsed by QuoteResponseMapper. Only the
 * second call can return a Failure.
 */
package app.watchlist.update

import app.monitoring.Result
import app.watchlist.news.WatchlistRepository
import app.watchlist3.GuestWatchlistModel
import common.experiments.StringResourceProvider
import market.QuoteResponseMapper

class LoadGuestWatchlistUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val metaDataHelper: StringResourceProvider,
    private val mapper: QuoteResponseMapper
) {
    suspend fun execute(): Result<GuestWatchlistModel> {
        val guestPortfolio = (watchlistRepository.getGuestWatchlist(buildGuestPortfolioParams()) as? Result.Success)?.value
        val defaultName = metaDataHelper.getStringByKey("default_watchlist")
        // A failed first call, a null pairIds or an empty list all give "", while ids [1, 5]
        // become "1,5".
        val ids = guestPortfolio?.pairIds?.joinToString(",") ?: ""

        // With no ids, this returns Success with the default name and no instruments, and makes no
        // second request.
        return if (ids.isEmpty()) {
            Result.Success(GuestWatchlistModel(defaultName, emptyList()))
        } else {
            when (val instruments = watchlistRepository.getGuestWatchlistInstruments(buildPairParams(ids))) {
                is Result.Failure -> Result.Failure(instruments.error)
                is Result.Success -> Result.Success(
                    GuestWatchlistModel(
                        guestPortfolio?.portfolioName?.takeIf { it.isNotEmpty() } ?: defaultName,
                        mapper.parseQuotes(instruments.value)
                    )
                )
            }
        }
    }

    private fun buildGuestPortfolioParams(): Map<String, String> = mapOf("action" to "get_guest_portfolio")

    private fun buildPairParams(instrumentsIds: String): Map<String, String> = mapOf(
        "screen_ID" to "22",
        "include_pair_attr" to "true",
        "additionalTimeframes" to "false",
        "pairs_IDs" to instrumentsIds
    )
}
