package subscription2

import com.google.gson.annotations.SerializedName

/**
 * [SubscriptionPlansResponse] data model for subscription plans response.
 */
data class SubscriptionPlansResponse(
    @SerializedName("plans")
    val plans: List<SubscriptionPlanResponse>
)
