/*
 * Calls the screen endpoint and reduces its list response to the first entry, wrapped in a Result.
 * Both methods fetch and handle errors the same way and differ only in what they return:
 * getMarketsQuotes yields the whole first StockQuotesData, and getQuotes yields only its
 * screenData. A null or empty data list becomes a GeneralError Failure. Cancellation is rethrown,
 * and any other exception becomes a Failure.
 */
package quotes.list

import app.monitoring.Result
import app.monitoring.CrashReporter
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import kotlin.coroutines.cancellation.CancellationException
import screen.model.StockQuotesData
import screen.model.StockQuotesListDataResponse

class QuotesListRepository(
    private val quotesListApiProvider: QuotesListApiProvider,
    private val exceptionReporter: CrashReporter
) {

    /**
     * Each invocation makes a fresh API call. Only element 0 is used, so any further entries in
     * data are dropped; for example, a three-item list yields just its first item.
     */
    suspend fun getMarketsQuotes(params: Map<String, String?>): Result<StockQuotesData> {
        return try {
            quotesListApiProvider
                .getQuotesListApi()
                .fetchQuotesList(params).data
                ?.let {
                    if (it.isNotEmpty()) {
                        Result.Success(value = it[0])
                    } else {
                        Result.Failure(AppException.GeneralError("Quotes list is empty"))
                    }
                }
                ?: Result.Failure(AppException.GeneralError("Quotes list is null"))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into a
            // Failure.
            throw e
        } catch (e: Exception) {
            // Every exception except cancellation becomes a Failure. Only JSON syntax and
            // end-of-stream errors are wrapped and sent to the crash reporter; others are wrapped
            // as they are, without reporting.
            Result.Failure(
                AppException.GeneralError(
                    if (e is JsonSyntaxException || e is EOFException) {
                        // The params go into the message so the reported error shows which query
                        // failed to parse.
                        NetworkException
                            .UnexpectedResponseException("Parsing failed with params: $params", e)
                            .also(exceptionReporter::withException)
                    } else {
                        e
                    }
                )
            )
        }
    }

    suspend fun getQuotes(params: Map<String, String?>): Result<StockQuotesListDataResponse> {
        return try {
            quotesListApiProvider
                .getQuotesListApi()
                .fetchQuotesList(params).data
                ?.let {
                    if (it.isNotEmpty()) {
                        // Unlike getMarketsQuotes, only the screenData of the first entry is
                        // returned.
                        Result.Success(value = it[0].screenData)
                    } else {
                        Result.Failure(AppException.GeneralError("Quotes list is empty"))
                    }
                }
                ?: Result.Failure(AppException.GeneralError("Quotes list is null"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Error handling matches getMarketsQuotes: parse and end-of-stream errors are reported
            // with the params, and other errors are wrapped without being reported.
            Result.Failure(
                AppException.GeneralError(
                    if (e is JsonSyntaxException || e is EOFException) {
                        NetworkException
                            .UnexpectedResponseException("Parsing failed with params: $params", e)
                            .also(exceptionReporter::withException)
                    } else {
                        e
                    }
                )
            )
        }
    }
}
