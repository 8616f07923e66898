package subscription2

import com.google.gson.annotations.SerializedName

/**
 * [SubscriptionInfoResponse] data model for subscription info response.
 */
data class SubscriptionInfoResponse(
    @SerializedName("status")
    val status: SubscriptionStatus,

    @SerializedName("renewed_at")
    val renewedAt: String,

    @SerializedName("plan")
    val plan: SubscriptionInfoPlanItemResponse
)
