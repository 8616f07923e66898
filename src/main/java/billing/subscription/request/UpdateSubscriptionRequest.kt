/*
 * Gson request body carrying the package name, subscription id and token under snake_case JSON
 * keys.
 */
package billing.subscription.request

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionRequest(
    @SerializedName("package_name") val packageName: String,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("token") val token: String
)
