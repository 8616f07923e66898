/*
 * Retrofit endpoint that POSTs an UnderOverValuedRequest body to the fair-value service and
 * suspends until the response is parsed into UnderOverValuedResponse.
 */
package app.markets.api

import com.quaterex.investing.feature.markets.stocks.data.request.UnderOverValuedRequest
import com.quaterex.investing.feature.markets.stocks.data.response.UnderOverValuedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UnderOverValuedApi {

    @POST("/investing.pelravex.FairValue/GetTopOvervaluedUndervalued")
    suspend fun fetchUnderOverValued(@Body request: UnderOverValuedRequest): UnderOverValuedResponse
}
