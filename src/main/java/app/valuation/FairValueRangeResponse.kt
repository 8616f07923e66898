package app.valuation

import com.google.gson.annotations.SerializedName

/**
 * Range of which is deemed to be the fair value.
 */
data class FairValueRangeResponse(
    /**
     * Mean (central) price of the range.
     */
    @SerializedName("mean") val mean: Float,
)
