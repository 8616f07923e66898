/*
 * Fetches calendar screen data and event attributes through a screen API that the provider builds,
 * and returns every outcome as a Result instead of throwing. Responses that cannot be parsed or
 * end early are wrapped together with the request inputs and sent to the crash reporter before
 * they become a general failure. Other exceptions become failures without being reported.
 */
package app.calendar.repository

import api2.ApiProvider
import app.monitoring.CrashReporter
import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.responses.CalendarAttrResponse
import com.quaterex.investing.data.responses.ScreenDataResponse
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import java.util.concurrent.CancellationException

class GarraDexRepository(
    private val garraDexApiProvider: ApiProvider,
    private val exceptionReporter: CrashReporter
) {
    suspend fun getEvents(params: HashMap<String, String>): Result<ScreenDataResponse> {
        return try {
            val response = garraDexApiProvider.createScreenApi().getScreenData(params)
            Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var error = e
            // Only parsing problems (bad JSON syntax or a body that ends early) are reported.
            // Other errors, such as network failures, go into the Failure unreported.
            if (error is JsonSyntaxException || error is EOFException) {
                error = NetworkException.UnexpectedResponseException("Unexpected response with params: $params", error)
                exceptionReporter.withException(error)
            }

            Result.Failure(AppException.GeneralError(error))
        }
    }

    suspend fun getEventsData(eventIdsString: String): Result<CalendarAttrResponse> {
        // An empty ID string fails at once, without calling the API.
        if (eventIdsString.isEmpty()) {
            return Result.Failure(AppException.GeneralError("Event IDs is empty"))
        }

        return try {
            val response = garraDexApiProvider.createScreenApi().getCalendarAttributes(eventIdsString)
            Result.Success(response)
        } catch (e: Exception) {
            var error = e
            if (error is JsonSyntaxException || error is EOFException) {
                error = NetworkException.UnexpectedResponseException("Unexpected response with event IDs: $eventIdsString", error)
                exceptionReporter.withException(error)
            }

            Result.Failure(AppException.GeneralError(error))
        }
    }
}
