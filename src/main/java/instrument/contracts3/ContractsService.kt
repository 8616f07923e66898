/*
 * Declares the Retrofit call that fetches contracts data for an instrument, sending its id as
 * pair_ID.
 */
package instrument.contracts3

import com.quaterex.investing.feature.instrument.tab.contracts.data.response.SelbeRelResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ContractsService {

    @GET("/get_screen.php?screen_ID=26")
    suspend fun fetchContracts(
        @Query("pair_ID") instrumentId: Long,
    ): SelbeRelResponse

}
