/*
 * Gson request body sending plan_code and store_code, both defaulting to fixed codes.
 */
package billing.subscription.request

import com.google.gson.annotations.SerializedName

data class SubscriptionPlansRequest(
    @SerializedName("plan_code") val planCode: String = "INVESTING_PRO",
    @SerializedName("store_code") val storeCode: String = "PLAY_STORE"
)
