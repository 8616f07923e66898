/*
 * Reads and deletes positions through PositionDetailsApi, turning each request object into a JSON
 * string with Moshi before the call. Deletion is wrapped in request, while lookup uses
 * requestWrapper, whose block builds its own Result so that a response lacking the wanted position
 * becomes a MissingPositionException failure.
 */
package positiondetails

import api.network.request.request
import api.network.request.requestWrapper
import app.monitoring.Result
import com.quaterex.investing.feature.positiondetails.data.request.DeletePositionRequest
import com.quaterex.investing.feature.positiondetails.data.request.PositionRequest
import com.quaterex.investing.feature.positiondetails.data.response.DeletePositionResponse
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse
import com.quaterex.investing.feature.positiondetails.model.MissingPositionException
import com.squareup.moshi.Moshi
import positiondetails.api.PositionDetailsApi
import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData as PositionParams

class PositionRepository(private val api: PositionDetailsApi, private val moshi: Moshi) {

    suspend fun deletePosition(deleteRequest: DeletePositionRequest): Result<DeletePositionResponse> = request {
        val deleteRequestAdapter = moshi.adapter(DeletePositionRequest::class.java)
        val requestJson = deleteRequestAdapter.toJson(deleteRequest)

        api.deletePosition(requestJson)
    }

    suspend fun getPosition(params: PositionParams): Result<PositionResponse.ScreenData> = requestWrapper {
        val requestAdapter = moshi.adapter(PositionRequest::class.java)
        // The isOpen flag becomes the type string, so isOpen false sends "closed".
        val request = PositionRequest(
            portfolioId = params.portfolioId,
            instrumentId = params.instrumentId,
            type = if (params.isOpen) "open" else "closed",
        )
        val jsonRequest = requestAdapter.toJson(request)

        val response = api.getPosition(jsonRequest)

        // Only the first element of data is read; an empty list makes first() throw
        // NoSuchElementException.
        val screenData = response.data.first().screenData

        // The requested position must still be listed in the response
        if (screenData.positions.any { it.rowId == params.positionId.toString() }) {
            Result.Success(screenData)
        } else {
            // Row ids are strings, so positionId is compared via toString: positionId 42 with
            // rowIds "41" and "43" lands here.
            Result.Failure(MissingPositionException)
        }
    }
}
