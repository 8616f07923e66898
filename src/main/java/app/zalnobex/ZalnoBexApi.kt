/*
 * Retrofit service with one suspending POST that sends a ZalviVoRequest and returns a
 * ZalviVoResponse.
 */
package app.zalnobex

import app.insights.model.ZalviVoResponse
import instrument.insights.ZalviVoRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ZalnoBexApi {
    @POST("/investing.pelravex.ZalnoBex/Get")
    suspend fun getZalnoBex(@Body request: ZalviVoRequest): ZalviVoResponse
}
