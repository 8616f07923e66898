/*
 * Retrofit calls to the sentiments endpoint, both returning SentimentsResponse.
 */
package weldetro.api

import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam

interface SentimentsApi {
    @GetRequest("/sentiments_api.php?data={\"action\":\"get_user_sentiments\"}")
    suspend fun getUserSentiments(): SentimentsResponse

    /**
     * Sent as a GET, with the caller's serialized string passed as the data query parameter, which
     * getUserSentiments fixes in its path.
     */
    @GetRequest("/sentiments_api.php")
    suspend fun postSentiments(
        @QueryParam("data") sentimentBodyString: String,
    ): SentimentsResponse
}
