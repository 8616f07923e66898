package app.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse
import weldetro.api.SentimentsApi

/**
 * Sends the sentiments API's requests: a request is the JSON body that goes in the data
 * parameter, e.g. {"action":"get_user_sentiments"}. Any failure comes back as Result.Failure.
 */
class EventStore(private val sentimentsApi: SentimentsApi) {

    suspend fun fetch(request: String): Result<SentimentsResponse> =
        request { sentimentsApi.postSentiments(request) }

    suspend fun send(request: String): Result<SentimentsResponse> =
        request { sentimentsApi.postSentiments(request) }
}
