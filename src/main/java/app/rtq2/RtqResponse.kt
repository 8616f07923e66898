package app.rtq2

import com.google.gson.annotations.SerializedName

/**
 * Server response holding the RTQ pair ids.
 */
data class RtqResponse(
    @SerializedName("pair_ids") val pairIds: List<RtqInstrument>
) {
    /**
     * The list is printed under the label idsMap, not pairIds.
     */
    override fun toString(): String {
        return "RtqResponse(idsMap=$pairIds)"
    }
}
