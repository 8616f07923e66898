/*
 * Declares one suspend Retrofit GET that returns an instrument's option dates as a nullable list
 * of strings, optionally filtered by type.
 */
package api.options

import app.cache.CacheDuration
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path
import retrofit2.http.Query as QueryParam

interface OptionsDatesApi {

    @CacheDuration
    @GetRequest("/instruments/v1/options/{instrument_id}/dates")
    suspend fun loadOptionsDatesByInstrument(
        @Path("instrument_id") instrumentId: Long,
        @QueryParam("type") type: String? = null
    ): List<String>?
}
