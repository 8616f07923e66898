/*
 * Adds an instrument to some of a signed-in user's watchlists and removes it from others in one
 * repository call. execute applies the add and the remove to copies of the given models and
 * serializes all of them into one request. Only after a successful update does it ask
 * WatchlistMembership whether the instrument is in any watchlist. The operations list and the
 * message are built from the two changed lists, that is from what was requested.
 */
package app.watchlist.usecase

import app.monitoring.Result
import app.watchlist.data.WatchlistRepository
import app.watchlist.message.WatchlistMessageBuilder
import app.watchlist.request.UpdateInstrumentsRequest
import app.watchlist2.WatchlistCheckListModel
import app.watchlist8.WatchlistMembership
import collection.change.ChangeType
import addtowatchlist.AddToWatchlistEffect
import com.google.gson.Gson

internal class UpdateMultipleWatchlistsUseCase(
    private val watchlistRepository: WatchlistRepository,
    private val messageFactory: WatchlistMessageBuilder,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
    private val gson: Gson,
) {
    private fun buildUpdatePortfoliosRequest(watchlists: List<WatchlistCheckListModel>): Map<String, String> {
        val requests = watchlists.map { watchlist ->
            UpdateInstrumentsRequest(
                action = "update_portfolio_instruments",
                instrumentIds = watchlist.instrumentIds.joinToString(","),
                portfolioId = watchlist.watchlistId,
            )
        }
        // Each watchlist becomes one UpdateInstrumentsRequest carrying its full id list, so ids
        // [3, 8] give "3,8". Gson sends all of them as one JSON array under "data".
        return mapOf("data" to gson.toJson(requests))
    }

    private fun getOperations(
        watchlistsAfterAdd: List<WatchlistCheckListModel>,
        watchlistsAfterRemove: List<WatchlistCheckListModel>,
    ): List<ChangeType> = buildList {
        // ADD is listed whenever any model was given for adding, even if that watchlist already
        // held the instrument.
        if (watchlistsAfterAdd.isNotEmpty()) {
            add(ChangeType.ADD)
        }
        if (watchlistsAfterRemove.isNotEmpty()) {
            add(ChangeType.REMOVE)
        }
    }

    private suspend fun isInstrumentsInUserWatchlist(
        instrumentId: Long,
    ): Boolean {
        // A failed lookup counts as not being in a watchlist, so it never turns a successful
        // update into a failure.
        return when (val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(
            listOf(instrumentId),
        )) {
            is Result.Failure -> false
            is Result.Success -> result.value[instrumentId] == true
        }
    }

    private fun applyOperation(
        watchlists: List<WatchlistCheckListModel>,
        instrumentId: Long,
        operation: ChangeType,
    ): List<WatchlistCheckListModel> = watchlists.map { watchlist ->
        val instrumentIds = when (operation) {
            // Going through a set drops duplicates and makes both operations idempotent: [3, 4]
            // plus 4 stays [3, 4], and minus 4 gives [3].
            ChangeType.ADD -> watchlist.instrumentIds.toSet() + instrumentId
            ChangeType.REMOVE -> watchlist.instrumentIds.toSet() - instrumentId
        }
        watchlist.copy(instrumentIds = instrumentIds.toList())
    }

    internal suspend fun execute(
        instrumentId: Long,
        instrumentSymbol: String,
        modelsToAdd: List<WatchlistCheckListModel>,
        modelsToRemove: List<WatchlistCheckListModel>,
    ): Result<AddToWatchlistEffect.Success> {
        val watchlistsAfterAdd = applyOperation(modelsToAdd, instrumentId, ChangeType.ADD)
        val watchlistsAfterRemove = applyOperation(modelsToRemove, instrumentId, ChangeType.REMOVE)

        val watchlists = watchlistsAfterAdd + watchlistsAfterRemove

        val request = buildUpdatePortfoliosRequest(watchlists)

        when (val updateResult = watchlistRepository.updateWatchlistInstruments(request)) {
            is Result.Failure -> return Result.Failure(updateResult.error)

            is Result.Success -> {
                // Membership is read only after the update has succeeded.
                val isInstrumentInUserWatchlists = isInstrumentsInUserWatchlist(instrumentId)
                val operations = getOperations(
                    watchlistsAfterAdd = watchlistsAfterAdd,
                    watchlistsAfterRemove = watchlistsAfterRemove,
                )
                val messageModel = messageFactory.buildMessageAfterChange(
                    instrumentSymbol = instrumentSymbol,
                    watchlistsAfterAdd = watchlistsAfterAdd,
                    watchlistsAfterRemove = watchlistsAfterRemove,
                )

                return Result.Success(
                    AddToWatchlistEffect.Success(
                        isInstrumentInUserWatchlists = isInstrumentInUserWatchlists,
                        operations = operations,
                        messageModel = messageModel,
                    ),
                )
            }
        }
    }
}
