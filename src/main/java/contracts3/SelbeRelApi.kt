/*
 * Retrofit declaration that loads the contracts screen for one instrument, sending its id as the
 * pair_ID query parameter.
 */
package contracts3

import com.quaterex.investing.feature.instrument.overview.contracts.data.response.SelbeRelResponse
import retrofit2.http.GET
import retrofit2.http.Query

public interface SelbeRelApi {

    @GET("/get_screen.php?screen_ID=26")
    public suspend fun getContracts(
        @Query("pair_ID") instrumentId: Long,
    ): SelbeRelResponse

}
