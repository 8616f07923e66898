package com.quaterex.investing.feature.alertsformpercent.data.response

import unnamed.Frequency
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Threshold

/**
 * Every wrapper level is nullable, so a missing or null key yields null rather than a parse
 * failure. Only rowId and pairId are required.
 */
@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    /** Top-level alerts array */
    @Json(name = "data") val data: List<ScreenContainer>?
) {

    /** Wrapper that exposes `screen_data` */
    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    /** Screen-level payload that carries the status + alert items */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?,
        @Json(name = "data")   val data: List<AlertItemResponse>?
    )

    /** A single alert row coming from the backend */
    @JsonClass(generateAdapter = true)
    data class AlertItemResponse(
        @Json(name = "row_ID")  val rowId: Long,
        @Json(name = "pair_ID") val pairId: Long,

        @Json(name = "value") val value: String?,
        @Json(name = "threshold") val threshold: Threshold?,
        @Json(name = "frequency") val frequency: Frequency?,
    )
}
