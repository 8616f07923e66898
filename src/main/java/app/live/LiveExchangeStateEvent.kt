package app.live

import com.google.gson.annotations.SerializedName

/**
 * Live exchange open/closed state event.
 */
data class LiveExchangeStateEvent(
    @SerializedName("exch_ID") val exchangeId: String,
    @SerializedName("is_open") val isOpen: String,
)
