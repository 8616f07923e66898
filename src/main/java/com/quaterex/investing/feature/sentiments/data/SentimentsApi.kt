package com.quaterex.investing.feature.sentiments.data

import com.quaterex.investing.feature.sentiments.data.response.SentimentsResponse
import retrofit2.http.GET

/**
 * My Sentiments: the signed-in user's calls, with the instrument types (instrument_map) they fall under.
 */
interface SentimentsApi {
    @GET("/sentiments_api.php?data={\"action\":\"get_user_sentiments\"}")
    suspend fun getUserSentiments(): SentimentsResponse
}
