/*
 * Stand-in for Outbrain's recommendations fetch (imported by the app as
 * app.recommendations.network.RequestManager). Outbrain is not served here: every request succeeds
 * with no recommendations.
 */
package app.recommendations.network

import app.recommendations.model.ItemsResponse
import app.recommendations.request.RecommendationsRequest
import app.recommendations.request.ResponseCallback

object RequestManager {
    fun execute(request: RecommendationsRequest, callback: ResponseCallback) {
        callback.onSuccess(ItemsResponse(emptyList()))
    }
}
