/*
 * Declares two suspend Retrofit GET endpoints for an instrument's options, both marked with
 * @CacheDuration. Each takes the instrument id in the path and a required number query. The
 * optional filters default to null, and Retrofit leaves null query parameters out of the URL. Both
 * endpoints return a nullable OptionsResponse.
 */
package api.options

import app.cache.CacheDuration
import retrofit2.http.GET as GetRequest
import retrofit2.http.Path
import retrofit2.http.Query as QueryParam
import options.data2.OptionsResponse

interface OptionsApi {

    /**
     * This full listing also accepts strike and order_by, which the /near variant below does not.
     */
    @CacheDuration
    @GetRequest("/instruments/v1/options/{instrument_id}")
    suspend fun loadOptionsByInstrument(
        @Path("instrument_id") instrumentId: Long,
        @QueryParam("number") number: Int,
        @QueryParam("expiration") expiration: String? = null,
        @QueryParam("strike") strike: Double? = null,
        @QueryParam("order_by") orderBy: String? = null,
        @QueryParam("type") type: String? = null
    ): OptionsResponse?

    @CacheDuration
    @GetRequest("/instruments/v1/options/{instrument_id}/near")
    suspend fun loadNearOptionsByInstrument(
        @Path("instrument_id") instrumentId: Long,
        @QueryParam("number") number: Int,
        @QueryParam("expiration") expiration: String? = null,
        @QueryParam("type") type: String? = null
    ): OptionsResponse?
}
