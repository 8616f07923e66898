/*
 * Retrofit interface with one suspending GET to get_screen.php, whose query parameters all come
 * from the given map.
 */
package app.peldalix.data

import app.crypto.index.CryptoIndexResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ScreenApi {
    @GET("/get_screen.php")
    suspend fun fetchScreen(
        @QueryMap params: Map<String, String>
    ): CryptoIndexResponse
}
