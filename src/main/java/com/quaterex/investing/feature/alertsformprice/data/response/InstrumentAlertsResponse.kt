/*
 * Maps the nested alert-list JSON for Moshi: a top-level data list of containers, each with an
 * optional screen_data holding a status and a data list of alert rows. Missing wrapper or string
 * keys decode to null.
 */
package com.quaterex.investing.feature.alertsformprice.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentAlertsResponse(
    @Json(name = "data") val data: List<ScreenContainer>?
) {

    @JsonClass(generateAdapter = true)
    data class ScreenContainer(
        @Json(name = "screen_data") val screenData: ScreenData?
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String?,
        @Json(name = "data") val data: List<AlertItemResponse>?
    )

    @JsonClass(generateAdapter = true)
    data class AlertItemResponse(
        @Json(name = "row_ID") val rowId: Long,
        @Json(name = "pair_ID") val pairId: Long,
        @Json(name = "threshold") val threshold: String?,
        @Json(name = "value") val value: String?
    )
}
