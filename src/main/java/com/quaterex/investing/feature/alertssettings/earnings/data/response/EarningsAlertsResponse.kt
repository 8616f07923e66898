/*
 * Models the earnings alerts reply as nested read-only data classes: a "data" list of screens,
 * each holding a screen ID and a list of alert rows, plus an optional "error".
 */
package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsAlertsResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "error") val error: ErrorResponse?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
        @Json(name = "screen_ID") val screenID: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data") val data: List<EarningsAlertItem>,
        ) {
            /**
             * One alert row, where "pair_ID" is held as instrumentId; its adapter rejects a row
             * that lacks any of the four fields or has null in one.
             */
            @JsonClass(generateAdapter = true)
            data class EarningsAlertItem(
                @Json(name = "active") val active: Boolean,
                @Json(name = "company") val company: String,
                @Json(name = "pair_ID") val instrumentId: Long,
                @Json(name = "row_ID") val rowID: Long
            )
        }
    }
}
