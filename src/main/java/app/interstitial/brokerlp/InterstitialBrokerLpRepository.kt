package app.interstitial.brokerlp

import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpRequest
import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpResponse
import network.request
import result.ResultWrapper

internal class InterstitialBrokerLpRepository(
    private val interstitialBrokerLpApi: InterstitialBrokerLpApi,
) {
    suspend fun getBrokerLpDetails(): ResultWrapper<InterstitialBrokerLpResponse> {
        return request {
            interstitialBrokerLpApi.getUserData()
        }
    }

    /**
     * Hits the same login endpoint as getBrokerLpDetails, differing only in the action.
     */
    suspend fun sendUserCloseEvent(
        brokerId: String,
        brokerName: String,
        brokerStatus: String,
    ): ResultWrapper<Unit> {
        return request {
            // Arguments go by position, so they must follow the request constructor's order: id,
            // name, status.
            interstitialBrokerLpApi.sendBrokerDealClose(
                InterstitialBrokerLpRequest(
                    brokerId,
                    brokerName,
                    brokerStatus,
                )
            )
        }
    }
}
