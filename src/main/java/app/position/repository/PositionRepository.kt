/*
 * Closes or looks up a portfolio position, running each call inside request so it returns a
 * Result. Each method serializes its request with the shared Moshi instance into a JSON string and
 * passes that to PortfolioApi.
 */
package app.position.repository

import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.position.close.data.request.ClosePositionRequest
import com.quaterex.investing.feature.position.close.data.request.PositionsRequest
import com.quaterex.investing.feature.position.close.data.response.PositionsResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import data.portfolio.PortfolioApi

class PositionRepository(
    private val api: PortfolioApi,
    private val moshi: Moshi
) {

    suspend fun closePosition(closeRequest: ClosePositionRequest): Result<Unit> =
        request {
            val adapter = moshi.adapter<List<ClosePositionRequest>>(
                Types.newParameterizedType(List::class.java, ClosePositionRequest::class.java)
            )
            // The single request is sent as a one-element list, and require throws unless the
            // response's system status is exactly "ok".
            require(api.closePosition(adapter.toJson(listOf(closeRequest))).system.status == "ok")
        }

    suspend fun getPosition(portfolioId: Long, instrumentId: Long, rowId: Long): Result<PositionsResponse.Position> =
        request {
            val json = moshi.adapter(PositionsRequest::class.java).toJson(PositionsRequest(portfolioId, instrumentId))
            // Only the first data entry is searched, and first() throws if data is empty. rowId is
            // a string, so a non-numeric rowId never matches, and requireNotNull throws when no
            // row matches.
            requireNotNull(api.getPositions(json).data.first().screenData.positions.firstOrNull { it.rowId.toLongOrNull() == rowId })
        }
}
