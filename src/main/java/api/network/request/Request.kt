/*
 * Runs a suspending call and wraps its outcome in a Result, turning any thrown Exception into a
 * Failure with a NetworkException type. Cancellation is rethrown so coroutine cancellation still
 * reaches the caller.
 */
package api.network.request

import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import com.google.gson.JsonSyntaxException
import com.squareup.moshi.JsonDataException
import java.io.EOFException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

private fun <T> toFailure(e: Exception): Result.Failure<T> =
    when (e) {
        is JsonSyntaxException,
        is EOFException,
        is JsonDataException,
            -> Result.Failure(NetworkException.UnexpectedResponseException(e))

        is HttpException -> {
            // Status 404 becomes NotFoundException carrying only the message; every other HTTP
            // status keeps the whole exception as a ServerException.
            if (e.code() == 404) {
                Result.Failure(NetworkException.NotFoundException(e.message))
            } else {
                Result.Failure(NetworkException.ServerException(e))
            }
        }

        else -> Result.Failure(NetworkException.ConnectionException(e))
    }

suspend fun <T : Any> request(call: suspend () -> T): Result<T> =
    try {
        Result.Success(call())
    } catch (e: CancellationException) {
        // This must come before the generic catch, because CancellationException is an Exception
        // and would otherwise be reported as a ConnectionException.
        throw e
    } catch (e: Exception) {
        toFailure(e)
    }

suspend fun <T> requestWrapper(call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        toFailure(e)
    }
