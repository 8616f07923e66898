package app.instrumentinfo

import com.google.gson.annotations.SerializedName

/**
 * Represents an individual instrument within an [InstrumentInfoResponse].
 *
 * @property type The symbol type for this response.
 * @property symbol The trading symbol for this response.
 * @property name The name of this response.
 * @property marketStatus The market status for this response.
 */
data class InstrumentInfoItemResponse(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("symbol") val symbol: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("market_status") val marketStatus: String
)
