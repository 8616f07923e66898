/*
 * Declares two Retrofit calls to the same login_api.php endpoint, distinguished only by the fixed
 * action in the data query parameter.
 */
package app.interstitial.brokerlp

import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpRequest
import com.quaterex.investing.feature.interstitial.broker.data.InterstitialBrokerLpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface InterstitialBrokerLpApi {
    @GET("/login_api.php?data={\"action\": \"get_user_data\"}")
    suspend fun getUserData(): InterstitialBrokerLpResponse

    /**
     * Sends body as the POST payload and yields no value to the caller.
     */
    @POST("/login_api.php?data={\"action\": \"broker_deal_close_press\"}")
    suspend fun sendBrokerDealClose(@Body body: InterstitialBrokerLpRequest)
}
