/*
 * Declares Retrofit suspend calls that both hit the same screen endpoint and differ only in the
 * added query parameter and the response type.
 */
package app.webinars.api

import com.quaterex.investing.feature.webinars.data.response.RegistrationResponse
import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WebinarsApi {

    @GET("/get_screen.php?screen_ID=51")
    suspend fun getWebinars(): WebinarsResponse

    /**
     * Retrofit appends the parameter to the fixed query, so webinarId "7" requests
     * /get_screen.php?screen_ID=51&webinarID=7.
     */
    @GET("/get_screen.php?screen_ID=51")
    suspend fun register(@Query("webinarID") webinarId: String): RegistrationResponse
}
