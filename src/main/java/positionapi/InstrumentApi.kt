/*
 * A Retrofit GET call whose path fixes screen_ID and include_pair_attr. Retrofit appends pair_ID
 * from instrumentId, and the declared result may be null.
 */
package positionapi

import com.quaterex.investing.feature.position.add.data.response.InstrumentResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface InstrumentApi {

    @GET("/get_screen.php?screen_ID=22&include_pair_attr=true")
    suspend fun getInstrument(@Query("pair_ID") instrumentId: Long): InstrumentResponse?
}
