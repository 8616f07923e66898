package app.holdings

import app.monitoring.Result
import com.quaterex.investing.holdings.data.request.DeletePositionRequest
import com.quaterex.investing.holdings.data.response.DeletePositionResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import holdings.data.HoldingsRepository

// =====================================================================
// USE CASE: Delete Position
// Single responsibility: Handle business logic for deleting a position
// from a portfolio.
// =====================================================================
@OptIn(ExperimentalStdlibApi::class)
internal class DeletePositionUseCase(
    private val holdingsRepository: HoldingsRepository,
    private val moshi: Moshi,
) {
    /**
     * The request JSON is sent as a string under a single "data" key, so it is not a nested
     * object.
     */
    private fun buildDeletePositionBody(
        portfolioId: Long,
        positionType: String,
        instrumentId: Long,
        leverage: String?,
        type: String?,
        pointValue: String?,
        rowId: String?
    ): Map<String, String> {
        // The caller's names differ from the request fields: instrumentId is sent as pairId and
        // type as operation. leverage, type, pointValue and rowId may all be null.
        val deletePositionRequest = DeletePositionRequest(
            action = "delete_position",
            pairId = instrumentId,
            leverage = leverage,
            operation = type,
            pointValue = pointValue,
            portfolioId = portfolioId,
            positionType = positionType,
            rowId = rowId
        )

        // A new adapter is looked up on every call through Moshi's reified Kotlin extension.
        val adapter = moshi.adapter<DeletePositionRequest>()
        val dataJson = adapter.toJson(deletePositionRequest)

        return mapOf("data" to dataJson)
    }

    /**
     * No ids or types are checked here, and the repository result comes back unchanged.
     */
    suspend fun execute(
        portfolioId: Long,
        positionType: String,
        instrumentId: Long,
        leverage: String?,
        type: String?,
        pointValue: String?,
        rowId: String?
    ): Result<DeletePositionResponse> {
        val body = buildDeletePositionBody(
            portfolioId = portfolioId,
            positionType = positionType,
            instrumentId = instrumentId,
            leverage = leverage,
            type = type,
            pointValue = pointValue,
            rowId = rowId,
        )
        return holdingsRepository.deletePosition(body)
    }
}
