package subscription2

import com.google.gson.annotations.SerializedName

/**
 * [SubscriptionInfoPlanItemResponse] data model for the plan of a subscription info response.
 */
data class SubscriptionInfoPlanItemResponse(
    @SerializedName("trial_period")
    val trialPeriod: Int
)
