/*
 * Retrofit endpoint that fetches a paged instrument analysis screen, sending the instrument id,
 * page number and pro-news flag as query parameters alongside the fixed ones.
 */
package instrument.analysis.api

import com.quaterex.investing.feature.instrument.tab.analysis.data.response.InstrumentAnalysisResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InstrumentAnalysisApi {
    @GET("/get_screen.php?screen_ID=24&set_partial=true&TRACKING_FIRED=true")
    suspend fun fetchAnalysis(
        @Query("pair_ID") instrumentId: Long,
        @Query("page") page: Int,
        @Query("pro_news") includeProNews: Boolean,
    ): InstrumentAnalysisResponse
}
