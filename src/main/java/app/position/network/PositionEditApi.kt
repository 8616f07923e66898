/*
 * Retrofit suspend calls whose whole request is the caller-built `data` string; the nullable
 * return types let an empty response body come back as null.
 */
package app.position.network

import com.quaterex.investing.feature.position.edit.data.response.EditPositionResponse
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Position edit endpoints (same `portfolio_api.php?data={json}` route): fetch positions, and submit edits. */
interface PositionEditApi {

    /**
     * Path, method and parameter match `editPosition`, so only the `data` string's contents tell
     * these two calls apart.
     */
    @GET("/portfolio_api.php")
    suspend fun getPositions(
        @Query("data") data: String,
    ): PositionsResponse?

    @GET("/portfolio_api.php")
    suspend fun editPosition(
        @Query("data") data: String,
    ): EditPositionResponse?

}
