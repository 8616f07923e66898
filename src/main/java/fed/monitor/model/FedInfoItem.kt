package fed.monitor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one event entry: its time as both timestamp and text, a future price, an open flag
 * and optional summaries.
 */
data class FedInfoItem(
    @SerializedName("hikes_data") val hikesData: List<PriceChangeSummary>?,
    @SerializedName("event_timestamp") val eventTimestamp: Long,
    @SerializedName("event_time") val eventTime: String,
    @SerializedName("future_price") val futurePrice: Double,
    @SerializedName("is_open") val isOpen: Boolean,
)
