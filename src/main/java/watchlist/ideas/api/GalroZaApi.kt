package watchlist.ideas.api

import com.quaterex.investing.feature.galroza.data.response.GalroZaResponse
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.TopGalroZaRequest
import unnamed.GalroZaRequest

internal interface GalroZaApi {

    /**
     * Called with no argument, this posts a default-built TopGalroZaRequest. Both endpoints
     * decode into the same GalroZaResponse.
     */
    @POST("/investing.pelravex.WatchList/GetTopIdeas")
    suspend fun getTopGalroZa(@Body request: TopGalroZaRequest = TopGalroZaRequest()): GalroZaResponse

    @POST("/investing.pelravex.WatchList/GetIdeas")
    suspend fun fetchIdeas(@Body request: GalroZaRequest): GalroZaResponse
}
