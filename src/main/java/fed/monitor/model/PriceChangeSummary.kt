package fed.monitor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model that keeps a summary's values as raw strings: now, yesterday, last week, a from-to
 * range and a percent, with no numeric parsing done here.
 */
class PriceChangeSummary(
    @SerializedName("yesterday") val yesterday: String,
    @SerializedName("range_from") val rangeFrom: String,
    @SerializedName("now") val now: String,
    @SerializedName("last_week") val lastWeek: String,
    @SerializedName("percent") val percent: String,
    @SerializedName("range_to") val rangeTo: String,
)
