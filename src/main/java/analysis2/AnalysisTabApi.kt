/*
 * Retrofit GET of analysis tabs, sending the edition ID as lang_id; the result may be null.
 */
package analysis2

import com.quaterex.investing.feature.analysis.pager.pager.data.response.TabResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AnalysisTabApi {
    @GET("mobile-settings/v1/analysis-tab")
    suspend fun fetchTabs(@Query("lang_id") editionID: Int): List<TabResponse>?
}
