/*
 * Moshi model for an alerts payload: a required top-level data list and an optional error object.
 * Each Data wraps a screen_data object, and that object's own data list holds the alert items.
 */
package com.quaterex.investing.feature.alertssettings.price.data.response

import com.quaterex.investing.feature.instrument.data.response.AlertTrigger
import unnamed.Threshold
import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * error is nullable, so a payload without it parses, while data has no default and must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    @Json(name = "data")
    val data: List<Data>,
    @Json(name = "error")
    val error: ErrorResponse?,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data")
            val data: List<InstrumentAlertItem>,
        ) {
            /**
             * One alert row: pair_ID maps to instrumentId, row_ID to rowID, and value stays a raw
             * string beside a typed Threshold.
             */
            @JsonClass(generateAdapter = true)
            data class InstrumentAlertItem(
                @Json(name = "active")
                val active: Boolean,
                @Json(name = "alert_trigger")
                val alertTrigger: AlertTrigger,
                @Json(name = "pair_ID")
                val instrumentId: Long,
                @Json(name = "row_ID")
                val rowID: Long,
                @Json(name = "value")
                val value: String,
                @Json(name = "threshold")
                val threshold: Threshold,
            )
        }
    }
}
