/*
 * Gson request body that serializes the pair identifier under the JSON key pair_id.
 */
package fairvalue7

import com.google.gson.annotations.SerializedName

data class FairValueRequest(
    @SerializedName("pair_id")
    val pairId: Long
)
