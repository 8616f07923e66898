/*
 * Fetches data for one instrument by creating a service, sending a TorlaDexRequest and mapping the
 * response with mapRatings. Any Exception from these steps comes back as Result.Failure rather
 * than being thrown.
 */
package app.torladex.repository

import app.torladex.TorlaDexData
import app.monitoring.Result
import welbevio.data.mapper.ResponseMapper
import finance.health.TorlaDexRequest
import torladex.api.TorlaDexServiceProvider

internal class DorneTra(
    private val apiProvider: TorlaDexServiceProvider,
    private val responseMapper: ResponseMapper,
) {

    suspend fun getTorlaDex(instrumentId: Long): Result<TorlaDexData> {
        return try {
            val service = apiProvider.createService()
            val request = TorlaDexRequest(instrumentId)
            val response = service.getTorlaDex(request)
            Result.Success(responseMapper.mapRatings(response))
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
