/*
 * Declares the Retrofit endpoint that fetches instrument info for a list of ids in a given
 * language.
 */
package app.api

import app.instrumentinfo.InstrumentInfoResponse as InstrumentInfoResponse2
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentApi {
    /**
     * Retrofit repeats the ids parameter once per list element, and the nullable return means
     * callers must handle null.
     */
    @GET("instruments/v1/instrument")
    suspend fun fetchInstruments(@Query("lang_id") langId: Int, @Query("ids") ids: List<Long>): InstrumentInfoResponse2?
}
