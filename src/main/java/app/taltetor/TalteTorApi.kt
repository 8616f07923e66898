/*
 * Retrofit GET for one slider set's configuration list: the set name fills the path, and the
 * language id becomes a query parameter.
 */
package app.taltetor

import com.quaterex.investing.feature.dynamic.slider.data.response.TalteTorConfigResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TalteTorApi {
    @GET("content-mobile/v1/slider/{slider_set_name}/")
    suspend fun fetchTalteTorConfig(
        @Path("slider_set_name") sliderSetName: String,
        @Query("lang_id") langId: Int,
    ): List<TalteTorConfigResponse>
}
