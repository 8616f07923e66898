/*
 * Loads open positions and the summary row for one instrument in a portfolio. Each method builds a
 * request object, serializes it to JSON with the injected Moshi, passes that string to the API and
 * runs inside request, whose value is returned as a Result.
 */
package app.position.summary

import app.monitoring.Result
import app.position2.TradeSide
import api.network.request.request
import com.quaterex.investing.feature.qualelin.data.request.PositionsRequest
import com.quaterex.investing.feature.qualelin.data.request.SummeryRequest
import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import com.squareup.moshi.Moshi
import portfolio.api.PortfolioApi

class PositionRepository(
    private val api: PortfolioApi,
    private val moshi: Moshi,
) {
    suspend fun getPositions(
        portfolioId: Long,
        instrumentId: Long,
        type: TradeSide,
    ): Result<List<PositionsResponse.Position>> =
        request {
            // The side is sent as the enum constant's name exactly, with no case change.
            val request =
                PositionsRequest(
                    portfolioId = portfolioId,
                    instrumentId = instrumentId,
                    operation = type.name,
                )
            val json =
                moshi
                    .adapter(PositionsRequest::class.java)
                    .toJson(request)
            // Only the first data entry is read, and first() throws NoSuchElementException if that
            // list is empty.
            api.fetchPositions(data = json).data.first().screenData.positions
        }

    suspend fun getSummary(
        portfolioId: Long,
        instrumentId: Long,
        type: TradeSide,
    ): Result<SummaryResponse.QualeLin> =
        request {
            // The side is not sent here. It is used only to filter the response below.
            val request =
                SummeryRequest(
                    portfolioId = portfolioId,
                    instrumentId = instrumentId,
                )
            val json =
                moshi
                    .adapter(SummeryRequest::class.java)
                    .toJson(request)
            // Picks the row whose instrumentId and type both match the arguments. If several
            // match, only the first is returned. If none match, first throws
            // NoSuchElementException.
            api
                .fetchSummary(data = json)
                .data
                .first()
                .screenData.positions
                .first { it.instrumentId == instrumentId && it.type == type.name }
        }
}
