/*
 * Gson request body with a single optional "dummy" field that is null by default.
 */
package billing.subscription.request

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoRequest(@SerializedName("dummy") val dummy: String? = null)
