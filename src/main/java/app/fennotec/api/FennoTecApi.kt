/*
 * Declares a Retrofit GET on get_screen.php whose screen_ID and v2 query values default to 999 and
 * 1.
 */
package app.fennotec.api

import com.quaterex.investing.feature.fennotec.data.response.FennoTecBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FennoTecApi {

    @GET("/get_screen.php")
    suspend fun getFennoTec(
        @Query("screen_ID") screenId: Int = 999,
        @Query("v2") v2: Int = 1,
    ): FennoTecBaseResponse
}
