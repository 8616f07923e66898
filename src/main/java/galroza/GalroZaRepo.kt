/*
 * Wraps two GalroZa API calls, maps each response into GalroZaData, and converts any thrown
 * Exception into Result.Failure holding AppException.GeneralError. Callers therefore branch on
 * Result instead of catching exceptions.
 */
package galroza

import app.monitoring.Result
import app.watchlist9.GalroZaData
import app.watchlist9.GalroZaFilters
import app.galroza.GalroZaRequestMapper
import app.galroza.GalroZaResponseMapper
import com.quaterex.investing.core.AppException
import watchlist.ideas.api.GalroZaApi

internal class GalroZaRepo(
    private val requestMapper: GalroZaRequestMapper,
    private val responseMapper: GalroZaResponseMapper,
    private val api: GalroZaApi,
) {
    suspend fun getTopGalroZa(): Result<GalroZaData> {
        return try {
            Result.Success(responseMapper.mapResponse(api.getTopGalroZa()))
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }

    suspend fun getGalroZa(
        pageSize: Long,
        cursor: String?,
        filters: GalroZaFilters
    ): Result<GalroZaData> {
        return try {
            // Building the request inside the try means an exception from the request mapper also
            // becomes a Failure instead of escaping.
            val request = requestMapper.buildRequest(pageSize, cursor, filters)
            Result.Success(responseMapper.mapResponse(api.fetchIdeas(request)))
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
    }
}
