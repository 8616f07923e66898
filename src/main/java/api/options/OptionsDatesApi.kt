package api.options

import app.cache.CacheDuration
import http.GetRequest
import retrofit2.http.Path
import http.QueryParam

interface OptionsDatesApi {

    /**
     * Returns expiration dates for an instrument, optionally by type. The result may be null.
     */
    @CacheDuration
    @GetRequest("/instruments/v1/options/{instrument_id}/dates")
    suspend fun loadOptionsDatesByInstrument(
        @Path("instrument_id") instrumentId: Long,
        @QueryParam("type") type: String? = null
    ): List<String>?
}
