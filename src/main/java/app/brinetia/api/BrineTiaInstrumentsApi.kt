/*
 * Declares a Retrofit GET that fetches instruments for pair IDs passed as one string, sent as the
 * pairs_IDs query parameter.
 */
package app.brinetia.api

import com.quaterex.investing.feature.watchlist.idea.data.response.InstrumentsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BrineTiaInstrumentsApi {

    /**
     * Retrofit appends pairs_IDs after the fixed query already in this path.
     */
    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true&additionalTimeframes=false&v2=1")
    suspend fun getInstrumentsByPairIds(@Query("pairs_IDs") ids: String): InstrumentsResponse
}
