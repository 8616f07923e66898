package app.peer.api

import app.network.GetRequest
import app.network.QueryParam
import com.quaterex.investing.feature.peer.compare.data.response.DravoVioResponse

interface DravoVioApi {
    /**
     * The screen and section parameters are fixed. Only the country id changes per call.
     */
    @GetRequest("/get_screen.php?structured=1&screen_ID=3&section=ALL&v2=1")
    suspend fun getDravoVio(
        @QueryParam("countryID") countryId: Int
    ): DravoVioResponse
}
