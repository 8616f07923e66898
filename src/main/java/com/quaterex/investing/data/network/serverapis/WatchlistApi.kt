/*
 * Wraps watchlist server calls, each run inside BaseApi's sendRequest with the handler it
 * supplies, and turns replies into AuthState success or error values. Guest watchlists are read
 * and written by passing an action string and, when writing, a comma-joined list of instrument
 * IDs. Account watchlists are created or updated by sending a Gson-serialized request body and
 * checking the status in the returned GetPortfoliosResponse.
 */
package com.quaterex.investing.data.network.serverapis

import state.AuthState
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.entities.Portfolios
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import com.quaterex.investing.data.requests.CreateNewWatchlist
import com.quaterex.investing.data.requests.UpdateWatchlistInstrumentsData
import com.quaterex.investing.data.responses.GetPortfoliosResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class WatchlistApi(
    retrofitProvider: RetrofitProvider,
) : BaseApi(retrofitProvider) {

    suspend fun getLocalWatchlistPairIds(): AuthState<List<Long>> =
        sendRequest { instrumentsHandler ->
            val localWatchlist = instrumentsHandler.getLocalWatchlist(action = LocalWatchlistActions.GET_LOCAL_WATCHLIST.action)
            // A missing or empty ID list counts as a failure, so callers never get a success
            // holding an empty list.
            localWatchlist.data?.watchlistPairIds.takeIf { !it.isNullOrEmpty() }?.let { AuthState.AuthStateSuccess(it) }
                ?: AuthState.AuthStateError(AppException.GeneralError(Exception("failed to get local watchlist")))
        }

    /**
     * IDs go to the server as one comma-joined string; for example, [3, 7] is sent as "3,7".
     */
    suspend fun updateLocalWatchlistInstruments(instrumentsIds: List<Long>): AuthState<Unit> =
        sendRequest { instrumentsHandler ->
            val data =
                instrumentsHandler.handleLocalWatchlist(
                    action = LocalWatchlistActions.SET_LOCAL_WATCHLIST.action,
                    data = instrumentsIds.joinToString(","),
                ).data
            // Only an explicit true status succeeds; a null body or a null status gives the error.
            if (data?.status == true) {
                AuthState.AuthStateSuccess(Unit)
            } else {
                AuthState.AuthStateError(AppException.GeneralError(Exception("failed to update local watchlist")))
            }
        }

    suspend fun createWatchlist(
        name: String,
        instrumentIds: List<Long>,
    ): AuthState<Portfolios> =
        sendRequest { instrumentsHandler ->
            val watchlist =
                CreateNewWatchlist(
                    initial_instruments_ids = instrumentIds,
                    name = name,
                )
            // A fresh Gson instance serializes the request, using its property names as the JSON
            // keys.
            val data = Gson().toJson(watchlist)
            // The cast assumes the reply is a GetPortfoliosResponse; any other type throws here.
            val response =
                instrumentsHandler.handlePortfolioData(
                    data = data,
                ) as GetPortfoliosResponse

            // The newly created watchlist is the one flagged as new in the returned portfolios
            val portfolio = if (response.system.status == "ok" && response.data.isNotEmpty()) {
                // Only the first data entry is searched; if no portfolio has new_portfolio set,
                // firstOrNull gives null, which becomes the error below.
                response.data[0]?.screen_data?.portfolio?.firstOrNull { it.new_portfolio }
            } else {
                null
            }

            portfolio?.let { AuthState.AuthStateSuccess(it) }
                ?: AuthState.AuthStateError(AppException.GeneralError(Exception("failed to create watchlist")))
        }

    suspend fun updateWatchlistInstruments(
        watchlistId: Long,
        instrumentsIds: List<Long>,
    ): AuthState<Unit> =
        sendRequest { instrumentsHandler ->
            val data =
                UpdateWatchlistInstrumentsData(
                    portfolio_id = watchlistId,
                    instruments = instrumentsIds,
                )
            val response =
                instrumentsHandler.handlePortfolioData(
                    data = Gson().toJson(data),
                ) as GetPortfoliosResponse

            // Unlike createWatchlist, this status check ignores case, so "OK" also succeeds, and
            // the returned portfolio data is not inspected.
            if (response.system.status.equals("ok", true)) {
                AuthState.AuthStateSuccess(Unit)
            } else {
                AuthState.AuthStateError(AppException.GeneralError(Exception("failed to update watchlist")))
            }
        }

    /**
     * Action strings passed to the handler to choose between reading and writing the guest
     * watchlist.
     */
    private enum class LocalWatchlistActions(val action: String) {
        SET_LOCAL_WATCHLIST("set_guest_portfolio"),
        GET_LOCAL_WATCHLIST("get_guest_portfolio"),
    }
}
