/*
 * Adds an instrument to a watchlist or removes it by computing the new id list locally and sending
 * that whole list to the repository as a replacement, not as a delta. The steps run in a fixed
 * order: first the local change, then the request params built from it, then the repository call.
 * On success, it builds the result message and effect from the computed watchlist. A repository
 * failure passes its error through, and no message is built.
 */
package app.watchlist.usecase

import addtowatchlist.AddToWatchlistEffect
import app.monitoring.Result
import app.watchlist.data.WatchlistRepository
import app.watchlist.message.WatchlistMessageBuilder
import app.watchlist.request.UpdateInstrumentsRequest
import app.watchlist2.WatchlistModel
import collection.change.ChangeType
import com.google.gson.Gson

class UpdateWatchlistUseCase internal constructor(
    private val watchlistRepository: WatchlistRepository,
    private val messageFactory: WatchlistMessageBuilder,
    private val gson: Gson,
) {
    suspend fun execute(
        instrumentId: Long,
        instrumentSymbol: String,
        watchlistToUpdate: WatchlistModel,
        operation: ChangeType,
    ): Result<AddToWatchlistEffect.Success> {
        val newWatchlist = applyOperation(watchlistToUpdate, instrumentId, operation)
        val updateParams = buildUpdateParams(newWatchlist)

        // isInstrumentInUserWatchlists is read from the locally computed list, not from the server
        // reply, so it is true after ADD and false after REMOVE.
        return when (val result = watchlistRepository.updateWatchlistInstruments(updateParams)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(
                AddToWatchlistEffect.Success(
                    messageModel = messageFactory.buildMessage(
                        operation = operation,
                        instrumentSymbol = instrumentSymbol,
                        watchlistId = newWatchlist.watchlistId,
                        watchlistName = newWatchlist.watchlistName
                    ),
                    isInstrumentInUserWatchlists = newWatchlist.instrumentIds.contains(instrumentId),
                    operations = listOf(operation)
                )
            )
        }
    }

    private fun applyOperation(
        watchlist: WatchlistModel,
        instrumentId: Long,
        operation: ChangeType
    ): WatchlistModel {
        // Converting to a set drops duplicates, so adding an id already present or removing an
        // absent one changes nothing, and a duplicated input such as [3, 3] collapses to [3].
        // toMutableSet keeps insertion order, so [3, 5] with ADD 7 becomes [3, 5, 7].
        val updatedIds =
            when (operation) {
                ChangeType.ADD -> watchlist.instrumentIds.toMutableSet().apply { add(instrumentId) }
                ChangeType.REMOVE -> watchlist.instrumentIds.toMutableSet().apply { remove(instrumentId) }
            }
        return watchlist.copy(instrumentIds = updatedIds.toList())
    }

    private fun buildUpdateParams(watchlist: WatchlistModel): Map<String, String> {
        val currentWatchlistId = watchlist.watchlistId
        // Ids are joined with commas and no spaces, so [3, 5, 7] becomes "3,5,7".
        val instrumentIdsString = watchlist.instrumentIds.joinToString(",")
        val requestBody = listOf(
            UpdateInstrumentsRequest(
                action = "update_portfolio_instruments",
                instrumentIds = instrumentIdsString,
                portfolioId = currentWatchlistId
            )
        )
        // The request is a one-element list serialized to JSON with Gson and returned as the
        // single map entry under the key data.
        return mapOf("data" to gson.toJson(requestBody))
    }
}
