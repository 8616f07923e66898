package talveria

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.talveria.data.response.BrokerItemResponse
import investing.broker.BrokerApi

/**
 * Loads the brokers offered for the user's language; failures come back as Result.Failure.
 */
class TalveRiaRepository(private val brokerApi: BrokerApi) {
    suspend fun fetchBrokers(currentLanguageId: Int, platform: String): Result<List<BrokerItemResponse>> =
        request { brokerApi.fetchBrokers(domainId = currentLanguageId, platform = platform) }
}
