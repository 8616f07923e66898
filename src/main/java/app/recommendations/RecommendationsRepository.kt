/*
 * Turns a callback-based recommendations request into a suspend call. getRecommendations builds
 * the request, hands it to RequestManager with a private callback, and suspends. The callback then
 * resumes the coroutine with the response or a wrapped error. The caller gets a Result either way,
 * so a failed request does not throw out of this function.
 */
package app.recommendations

import app.monitoring.Result
import app.recommendations.model.ItemsResponse
import app.recommendations.network.RequestManager
import app.recommendations.request.RecommendationsRequest
import app.recommendations.request.ResponseCallback
import com.quaterex.investing.core.AppException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecommendationsRepository {

    suspend fun getRecommendations(
        currentUrl: String,
        widgetId: String,
        index: Int
    ): Result<ItemsResponse> = suspendCoroutine { continuation ->
        val request = RecommendationsRequest(currentUrl, index, widgetId)
        // Every request from this repository is sent with source "4".
        request.setSource("4")
        val callback = RecommendationsCallback(continuation)
        RequestManager.execute(request, callback)
    }

    /**
     * Holds the suspended continuation, and whichever callback runs resumes it.
     */
    private class RecommendationsCallback(private val continuation: Continuation<Result<ItemsResponse>>) : ResponseCallback {
        override fun onSuccess(recommendations: ItemsResponse) {
            continuation.resume(Result.Success(recommendations))
        }

        override fun onError(ex: Exception) {
            // Any exception is wrapped in GeneralError and returned as Failure instead of being
            // rethrown.
            continuation.resume(Result.Failure(AppException.GeneralError(ex)))
        }
    }
}
