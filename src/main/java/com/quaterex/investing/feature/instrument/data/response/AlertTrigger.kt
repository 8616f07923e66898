package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json

/**
 * What an alert fires on, as the alert requests and responses name it (alert_trigger).
 */
enum class AlertTrigger {
    @Json(name = "price") PRICE,
    @Json(name = "change_percent") CHANGE_PERCENT,
    @Json(name = "volume") VOLUME,
    @Json(name = "earnings") EARNINGS,
}
