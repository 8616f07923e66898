/*
 * Declares Retrofit calls to one PHP endpoint; every operation is a GET that sends its whole
 * payload in the single "data" query parameter.
 */
package savedItems

import com.quaterex.investing.feature.saveditems.data.api.model.SavedItemsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SavedItemsApi {

    @GET("saveditems_api.php")
    suspend fun getSavedItems(@Query("data") data: String): SavedItemsResponse

    /**
     * Returns Unit, so no response body is parsed.
     */
    @GET("saveditems_api.php")
    suspend fun updateSavedItems(@Query("data") data: String)

    @GET("saveditems_api.php")
    suspend fun addSavedItems(@Query("data") data: String): SavedItemsResponse
}
