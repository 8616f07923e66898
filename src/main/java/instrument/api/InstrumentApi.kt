/*
 * Declares the Retrofit call that fetches instruments by id list and language, returning a
 * nullable response marked with a 360-second online cache duration.
 */
package instrument.api

import app.cache.CacheDuration
import app.instruments.data.InstrumentResponse as InstrumentResponse2
import retrofit2.http.GET
import retrofit2.http.Query

interface InstrumentApi {

    @GET("instruments/v1/instrument")
    @CacheDuration(onlineCacheSeconds = 360)
    suspend fun fetchInstruments(@Query("lang_id") langId: Int, @Query("ids") ids: List<Long>): InstrumentResponse2?
}
