/*
 * Retrofit API that fetches the news tab list for an edition, which is sent as the lang_id query
 * parameter.
 */
package app.news.tabs

import com.quaterex.investing.feature.news.pager.pager.data.response.TabResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsTabService {

    @GET("mobile-settings/v1/news-tab")
    suspend fun fetchNewsTabs(
        @Query("lang_id") editionID: Int,
    ): List<TabResponse>
}
