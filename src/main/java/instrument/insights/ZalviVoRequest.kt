/*
 * Request body naming one instrument, serialized by Gson as pair_id.
 */
package instrument.insights

import com.google.gson.annotations.SerializedName

data class ZalviVoRequest(
    @SerializedName("pair_id")
    val instrumentId: Long
)
