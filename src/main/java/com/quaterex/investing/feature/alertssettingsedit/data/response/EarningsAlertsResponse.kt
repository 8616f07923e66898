/*
 * Models the earnings-alert list reply: entries with a screen id and screen data, where the screen
 * data holds items that pair a company name and an active flag with numeric instrument and row
 * ids. Only error may be null or absent.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EarningsAlertsResponse(
    @Json(name = "data")
    val data: List<Data>,
    @Json(name = "error")
    val error: ErrorResponse?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
        @Json(name = "screen_ID")
        val screenID: String
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data")
            val data: List<EarningsAlertsItem>
        ) {
            /**
             * Each item maps the JSON key pair_ID to instrumentId, while the other properties keep
             * their JSON names.
             */
            @JsonClass(generateAdapter = true)
            data class EarningsAlertsItem(
                @Json(name = "active")
                val active: Boolean,
                @Json(name = "company")
                val company: String,
                @Json(name = "pair_ID")
                val instrumentId: Long,
                @Json(name = "row_ID")
                val rowID: Long
            )
        }
    }
}
