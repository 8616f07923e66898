/*
 * Gson request body that sends the pair id under the key "pair_id".
 */
package app.fairvalue3

import com.google.gson.annotations.SerializedName

data class FairValueRequest(
    @SerializedName("pair_id")
    private val pairId: Long,
)
