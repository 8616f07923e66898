/*
 * Reads or posts a user's sentiment for an instrument; both paths narrow the API response to its
 * open sentiment through findOpenSentiment, inside request.
 */
package Ll

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.weldetro.data.request.VoteRequest
import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse
import com.squareup.moshi.Moshi
import weldetro.api.SentimentsApi

class SentimentsRepository(
    private val api: SentimentsApi,
    private val moshi: Moshi
) {

    /**
     * Searches only the first data entry; first throws when data is empty or no sentiment matches
     * the id with a status of exactly "Open".
     */
    private fun findOpenSentiment(response: SentimentsResponse, instrumentId: Long): SentimentsResponse.Sentiment =
        response.data.first().screenData.sentiments.first {
            it.instrumentId == instrumentId && it.status == "Open"
        }

    suspend fun getSentiment(instrumentId: Long): Result<SentimentsResponse.Sentiment> =
        request { findOpenSentiment(api.getUserSentiments(), instrumentId) }

    suspend fun vote(instrumentId: Long, isBearish: Boolean): Result<SentimentsResponse.Sentiment> = request {
        val sentiment = if (isBearish) "bearish" else "bullish"
        // The body is a JSON string that Moshi builds from VoteRequest.
        val body = moshi.adapter(VoteRequest::class.java).toJson(VoteRequest(instrumentId, sentiment))
        findOpenSentiment(api.postSentiments(body), instrumentId)
    }
}
