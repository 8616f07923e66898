/*
 * Retrofit suspend GET call that fetches DFPKeyValueResponse data for one user, sent as the
 * user_id query parameter.
 */
package ads.keyvalues

import com.quaterex.investing.data.responses.DFPKeyValueResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DfpKeyValuesApi {

    @GET("/get_dfp_keyvalues.php")
    suspend fun getDfpKeyValues(@Query("user_id") userId: String): DFPKeyValueResponse

}
