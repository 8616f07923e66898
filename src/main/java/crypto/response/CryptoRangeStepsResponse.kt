/*
 * Holds the ordered float steps of a single range filter.
 */
package crypto.response

import com.google.gson.annotations.SerializedName

data class CryptoRangeStepsResponse(
    @SerializedName("steps")
    val steps: List<Float>
)
