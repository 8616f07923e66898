/*
 * Declares a Retrofit GET endpoint that returns a ticker list for an instrument id and a language
 * id.
 */
package app.tordeto

import app.data.model.WelleTecTicker
import retrofit2.http.GET
import retrofit2.http.Query

interface WelleTecApi {
    @GET("people-also-watch/v1/people-also-watch")
    suspend fun fetchWelleTec(
            @Query("instrument_id") id: Long,
            @Query("lang_id") langId: Int
    ): List<WelleTecTicker>
}
