package app.instrumentinfo

import com.google.gson.annotations.SerializedName

/**
 * Represents an instrument info response.
 *
 * @property instruments The individual instruments in this response.
 * @property marketStatus The overall market status for this response.
 */
data class InstrumentInfoResponse (
    @field:SerializedName("instruments") val instruments: List<InstrumentInfoItemResponse>,
    @field:SerializedName("market_status") val marketStatus: String
)
