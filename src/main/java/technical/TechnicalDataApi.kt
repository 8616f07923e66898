/*
 * Declares the Retrofit call that loads technical data for one instrument pair.
 */
package technical

import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TechnicalDataApi {
    /**
     * Callers must pass pairId; the other two have defaults.
     */
    @GET("/get_screen.php")
    suspend fun loadTechnicalData(
        @Query("screen_ID") screenId: Int = 25,
        @Query("pair_ID") pairId: Long,
        @Query("additionalTimeframes") additionalTimeframes: String? = "Yes"
    ): TechnicalResponse

}
