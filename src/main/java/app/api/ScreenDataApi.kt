/*
 * Declares a Retrofit endpoint that fetches screen data using caller-built query parameters.
 */
package app.api

import com.quaterex.investing.data.responses.ScreenDataResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ScreenDataApi {

    /**
     * The leading slash resolves the path against the host root rather than the base URL path.
     */
    @GET("/get_screen.php")
    suspend fun fetchScreenData(@QueryMap params: HashMap<String, Any?>): ScreenDataResponse?
}
