package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import unnamed.qad
import unnamed.zad

/**
 * data must be present and non-null, while error may be absent or null.
 */
@zad(generateAdapter = true)
data class EarningsAlertsResponse(
    @qad(name = "data") val data: List<Data>,
    @qad(name = "error") val error: ErrorResponse?
) {
    @zad(generateAdapter = true)
    data class Data(
        @qad(name = "screen_data") val screenData: ScreenData,
        @qad(name = "screen_ID") val screenID: String,
    ) {
        @zad(generateAdapter = true)
        data class ScreenData(
            @qad(name = "data") val data: List<EarningsAlertItem>,
        ) {
            /**
             * Key pair_ID fills instrumentId and row_ID fills rowID; all four fields are non-null,
             * so each key must be present.
             */
            @zad(generateAdapter = true)
            data class EarningsAlertItem(
                @qad(name = "active") val active: Boolean,
                @qad(name = "company") val company: String,
                @qad(name = "pair_ID") val instrumentId: Long,
                @qad(name = "row_ID") val rowID: Long
            )
        }
    }
}
