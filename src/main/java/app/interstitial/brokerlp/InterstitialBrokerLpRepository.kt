/*
 * Wraps the broker LP API so each method runs one API call inside request and returns its Result;
 * it holds no state beyond the injected API.
 */
package app.interstitial.brokerlp

import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpRequest
import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpResponse
import api.network.request.request
import app.monitoring.Result

internal class InterstitialBrokerLpRepository(
    private val interstitialBrokerLpApi: InterstitialBrokerLpApi,
) {
    /**
     * The Result carries the response parsed from the get_user_data call.
     */
    suspend fun getBrokerLpDetails(): Result<InterstitialBrokerLpResponse> {
        return request {
            interstitialBrokerLpApi.getUserData()
        }
    }

    /**
     * Passes the three strings unchanged into the request body and posts the close event; success
     * carries Unit.
     */
    suspend fun sendUserCloseEvent(
        dataInv: String,
        kishkush: String,
        signInSource: String,
    ): Result<Unit> {
        return request {
            // Arguments go by position, so they must follow the request constructor's order:
            // dataInv, kishkush, sign-in source.
            interstitialBrokerLpApi.sendBrokerDealClose(
                InterstitialBrokerLpRequest(
                    dataInv,
                    kishkush,
                    signInSource,
                )
            )
        }
    }
}
