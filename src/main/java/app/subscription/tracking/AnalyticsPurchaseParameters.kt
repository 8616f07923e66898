/*
 * Purchase analytics values, serialized by Gson under the keys variant, tier and entryPoint.
 */
package app.subscription.tracking

import com.google.gson.annotations.SerializedName

data class AnalyticsPurchaseParameters(
    @SerializedName("variant")
    val variant: Int,
    @SerializedName("tier")
    val tier: String,
    @SerializedName("entryPoint")
    val entryPoint: String,
)
