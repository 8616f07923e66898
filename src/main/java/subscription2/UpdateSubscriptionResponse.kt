package subscription2

import com.google.gson.annotations.SerializedName

/**
 * [UpdateSubscriptionResponse] data model for update subscription response.
 */
data class UpdateSubscriptionResponse(
    @SerializedName("id")
    val id: Long
)
