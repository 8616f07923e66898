/*
 * Serializes request bodies to JSON strings with Moshi, calls the position API and runs each call
 * inside request, which for lookup yields a Result of one position.
 */
package position.repository2

import api.network.request.request
import app.monitoring.Result
import app.position.network.PositionEditApi
import com.quaterex.investing.feature.position.edit.data.request.EditPositionRequest
import com.quaterex.investing.feature.position.edit.data.request.PositionsRequest
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PositionRepository(
    private val api: PositionEditApi,
    private val moshi: Moshi,
) {
    suspend fun editPosition(editRequest: EditPositionRequest) = request {
        // The body is a JSON array, so the single edit goes in a one-element list, typed so Moshi
        // can serialize the generic list.
        val requestsJson = moshi.adapter<List<EditPositionRequest>>(
            Types.newParameterizedType(List::class.java, EditPositionRequest::class.java)
        ).toJson(listOf(editRequest))

        val response = api.editPosition(requestsJson)
        // A null response, a missing system block or any status other than ok fails require.
        require(response?.system?.status == "ok")
    }

    suspend fun getPosition(portfolioId: Long, instrumentId: Long, rowId: Long): Result<PositionsResponse.Position> = request {
        val request = PositionsRequest(portfolioId = portfolioId, instrumentId = instrumentId)
        val positionsRequestJson = moshi.adapter(PositionsRequest::class.java).toJson(request)

        // Uses only the first data entry; rowIds that don't parse as Long never match, and no
        // match fails requireNotNull.
        requireNotNull(
            api.getPositions(data = positionsRequestJson)?.data?.first()?.screenData?.positions?.firstOrNull {
                it.rowId.toLongOrNull() == rowId
            }
        )
    }
}
