/*
 * Gson request body that serializes the instrument id under the key pair_id.
 */
package finance.health

import com.google.gson.annotations.SerializedName

data class TorlaDexRequest (
    @SerializedName("pair_id")
    val instrumentId: Long,
)
