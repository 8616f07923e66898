/*
 * Moshi model for a nested alerts payload: a top-level data list whose entries wrap screen_data,
 * whose own data list holds the alert items.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentPriceAlertsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    ) {

        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data")
            val data: List<AlertItem>
        ) {

            /**
             * The pair_ID key is exposed as instrumentId; all three fields are non-null with no
             * defaults, so a missing key fails parsing.
             */
            @JsonClass(generateAdapter = true)
            data class AlertItem(
                @Json(name = "active")
                val active: Boolean,
                @Json(name = "alert_trigger")
                val alertTrigger: AlertTrigger,
                @Json(name = "pair_ID")
                val instrumentId: Long
            )
        }
    }
}
