package subscription2

import com.google.gson.annotations.SerializedName

/**
 * [SubscriptionPlanResponse] data model for a subscription plan response.
 */
data class SubscriptionPlanResponse(
    @SerializedName("billing_cycle")
    val billingCycle: Int,

    @SerializedName("external_id")
    val externalId: String,

    @SerializedName("campaign_id")
    val campaignId: String
)
