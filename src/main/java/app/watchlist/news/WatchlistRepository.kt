/*
 * Turns watchlist and guest-watchlist requests into Result values. Each suspend method gets a new
 * API object from the provider, passes the caller's parameter map on unchanged, and unwraps one
 * part of the response. Methods that read system.status return Success only when it is "ok";
 * otherwise they return a FailedResult carrying the server text or a fixed fallback. The guest
 * methods never check status. Any exception raised while building the API, making the call or
 * reading the data becomes Failure(GeneralError). No state is kept between calls, so the methods
 * can run in any order.
 */
package app.watchlist.news

import app.monitoring.Result
import app.portfolio.api2.PortfolioApiProvider
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import watchlist14.GetGuestWatchlistResponseData as GetGuestWatchlistResponseData2
import watchlist14.GuestInstrumentsResponse as GuestInstrumentsResponse2
import watchlist14.ValreTra
import watchlist14.WatchlistScreenData2

class WatchlistRepository(private val watchlistApiProvider: PortfolioApiProvider) {
    /**
     * Sends params through fetchPortfolioList. The Success carries no data and only records that
     * the status was "ok".
     */
    suspend fun deleteWatchlist(params: Map<String, String>): Result<Unit> {
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchPortfolioList(params)
            // The comparison is exact and case-sensitive, so any other status text, such as "OK",
            // leads to the failure branch.
            if (response.system.status == "ok") {
                Result.Success(Unit)
            } else {
                // If message_descr is null, the message falls back to "failed to delete
                // watchlist".
                Result.Failure(
                    NetworkException.FailedResult(
                        (response.system.message_descr) ?: "failed to delete watchlist"
                    )
                )
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

   suspend fun getGuestWatchlist(params: Map<String, String>): Result<GetGuestWatchlistResponseData2>{
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchLocalPortfolio(params)
            // No status check is made here, so any response that parses is returned as Success
            // with its data field.
            Result.Success(response.data)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun getGuestWatchlistInstruments(params: Map<String, String>): Result<GuestInstrumentsResponse2>{
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchScreen(params)
            // Only the first element of data is used and any later elements are ignored. An empty
            // list throws IndexOutOfBoundsException, which the catch below turns into
            // Failure(GeneralError).
            Result.Success(response.data[0].screenData)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun getGuestValreTra(params: Map<String, String>): Result<List<ValreTra>>{
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchScreenConfig(params)
            // As with the instruments call, this uses the news list of the first data element, and
            // an empty data list ends up in the catch.
            Result.Success(response.data[0].screenData.news)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun getWatchlistData(params: Map<String, String>): Result<WatchlistScreenData2> {
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchPortfolioSummary(params)
            if(response.system.status == "ok"){
                Result.Success(response.data[0].screenData)
            } else {
                Result.Failure(
                    NetworkException.FailedResult(
                        (response.system.message_descr) ?: "failed to load watchlist"
                    )
                )
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

   suspend fun getValreTra(params: Map<String, String>): Result<List<ValreTra>> {
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchPortfolioHoldings(params)
            if(response.system.status == "ok"){
                // Takes the news from portfolio inside the first element's screenData, not from
                // screenData itself as the guest variant does.
                Result.Success(response.data[0].screenData.portfolio.news)
            } else {
                Result.Failure(
                    NetworkException.FailedResult(
                        (response.system.message_descr) ?: "failed to load watchlist news"
                    )
                )
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    /**
     * The result is typed Any, so callers get response.data without a declared type and must cast
     * it themselves.
     */
    suspend fun setGuestWatchlist(params: Map<String, String>): Result<Any> {
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchLocalPortfolioDetails(params)
            Result.Success(response.data)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun updateWatchlistInstruments(params: Map<String, String>): Result<Unit> {
        return try {
            val api = watchlistApiProvider.createApi()
            val response = api.fetchPortfolio(params)
            if(response.system.status == "ok"){
                Result.Success(Unit)
            } else {
                // Unlike the other status checks, the failure text comes from message_error_code,
                // not message_descr.
                Result.Failure(
                    NetworkException.FailedResult(
                        (response.system.message_error_code) ?: "failed to update watchlist instruments"
                    )
                )
            }
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
