package app.rtq2

import com.google.gson.annotations.SerializedName

/**
 * One entry of the real-time quotes reply: the delayed instrument id and the id of its real-time
 * twin.
 */
data class RtqInstrument(
    @SerializedName("pair_id") val instrumentId: Long,
    @SerializedName("rtq_pair_id") val rtqInstrumentId: Long
)
