/*
 * A Retrofit endpoint that POSTs a FairValuesRequest body and suspends until the
 * FairValuesResponse is parsed, so it must be called from a coroutine.
 */
package watchlist.analysis.api

import com.quaterex.investing.feature.watchlist.analysis.data.request.FairValuesRequest
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FairValuesApi {
    @POST("/investing.pelravex.FairValue/ListPreview")
    suspend fun fetchFairValues(
        @Body request: FairValuesRequest
    ): FairValuesResponse
}
