/*
 * Retrofit interface for one GET call whose fixed query string is combined with a caller-supplied
 * countryID parameter.
 */
package app.peer.api

import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.peer.compare.data.response.DravoVioResponse

interface DravoVioApi {
    @GetRequest("/get_screen.php?structured=1&screen_ID=3&section=ALL&v2=1")
    suspend fun getDravoVio(
        @QueryParam("countryID") countryId: Int
    ): DravoVioResponse
}
