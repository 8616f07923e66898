/*
 * Stand-in for Outbrain's recommendations listener (imported by the app as
 * app.recommendations.request.ResponseCallback); see app.recommendations.network.RequestManager.
 */
package app.recommendations.request

import app.recommendations.model.ItemsResponse

interface ResponseCallback {
    fun onSuccess(recommendations: ItemsResponse)

    fun onError(ex: Exception)
}
