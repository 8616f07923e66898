/*
 * Adds an instrument to, or removes it from, a guest user's single portfolio. execute reads the
 * guest portfolio and turns it into a snapshot. For an add it checks the quote limit, then applies
 * the change to a set of ids and writes the full id list back only when the set actually changed.
 * Any repository failure ends the call with that same error. The success effect is built before
 * saving, so the unchanged and saved branches return the same value.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.WatchlistMapper
import app.watchlist.data.MeldeRia
import app.watchlist.data.WatchlistRepository
import app.watchlist.message.WatchlistMessageBuilder
import collection.change.ChangeType
import com.quaterex.investing.feature.addtowatchlist.data.exception.MaxInstrumentInWatchlistException
import addtowatchlist.AddToWatchlistEffect

class UpdateGuestWatchlistUseCase internal constructor(
    private val watchlistRepository: WatchlistRepository,
    private val messageFactory: WatchlistMessageBuilder,
    private val mapper: WatchlistMapper,
    private val maxQuotesInWatchlistRepository: MeldeRia
) {

    private fun buildGetGuestPortfolioRequest(): Map<String, String> {
        return mapOf(
            "action" to "get_guest_portfolio"
        )
    }

    private fun buildSetGuestPortfolioRequest(
        portfolioName: String,
        pairIds: String
    ): Map<String, String> {
        return mapOf(
            "action" to "set_guest_portfolio",
            "pairList" to pairIds,
            "portfolio_name" to portfolioName
        )
    }

    suspend fun execute(
        instrumentId: Long,
        instrumentSymbol: String,
        operation: ChangeType
    ): Result<AddToWatchlistEffect.Success> {
        val getPortfolioResult = when (val result = watchlistRepository.getGuestWatchlist(buildGetGuestPortfolioRequest())) {
            is Result.Failure -> return Result.Failure(result.error)
            is Result.Success -> result.value
        }

        val watchlist = mapper.toWatchlistSnapshot(getPortfolioResult)

        // The limit is checked before the set is touched. With a limit of 2 and quotes {5, 7},
        // adding 7 again also fails instead of being a no-op.
        if (operation == ChangeType.ADD && watchlist.quotes.size >= maxQuotesInWatchlistRepository.portfolioQuotesLimit) {
            return Result.Failure(MaxInstrumentInWatchlistException(watchlist.name))
        }

        val newSet = watchlist.quotes.toMutableSet()
        // add and remove report whether the set changed. With {5, 7}, both ADD 7 and REMOVE 9 give
        // false and skip the save.
        val isChanged = when (operation) {
            ChangeType.ADD -> newSet.add(instrumentId)
            ChangeType.REMOVE -> newSet.remove(instrumentId)
        }

        val success = AddToWatchlistEffect.Success(
            isInstrumentInUserWatchlists = newSet.contains(instrumentId),
            operations = listOf(operation),
            messageModel = messageFactory.buildMessage(
                operation = operation,
                instrumentSymbol = instrumentSymbol,
                watchlistId = -1L,
                watchlistName = watchlist.name
            )
        )

        // Nothing to save when the guest portfolio did not change.
        if (!isChanged) {
            return Result.Success(success)
        } else {

            // toMutableSet keeps insertion order, so adding 9 to {5, 7} sends "5,7,9". The whole
            // list is sent, not just the changed id.
            val instrumentList = newSet.joinToString(",")

            return when (val result = watchlistRepository.updateGuestWatchlist(
                buildSetGuestPortfolioRequest(
                    portfolioName = watchlist.name,
                    pairIds = instrumentList
                )
            )) {
                is Result.Failure -> Result.Failure(result.error)
                is Result.Success -> Result.Success(success)
            }
        }
    }
}
