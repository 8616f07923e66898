package com.quaterex.investing.feature.alertsformvolume.data.response

import unnamed.Frequency
import unnamed.qad
import unnamed.zad

/**
 * All levels down to the item list are nullable, so a sparse reply still decodes.
 */
@zad(generateAdapter = true)
data class InstrumentAlertsResponse(
    @qad(name = "data")
    val data: List<InstrumentScreenContainer?>?,
) {
    @zad(generateAdapter = true)
    data class InstrumentScreenContainer(
        @qad(name = "screen_data")
        val screenData: ScreenData?,
    )

    @zad(generateAdapter = true)
    data class ScreenData(
        @qad(name = "status")
        val status: String?,
        @qad(name = "data")
        val data: List<InstrumentAlertItem?>?,
    )

    /**
     * rowId and pairId are non-null with no default, so an item cannot be built without both; the
     * other fields may be null.
     */
    @zad(generateAdapter = true)
    data class InstrumentAlertItem(
        @qad(name = "row_ID")
        val rowId: Long,
        @qad(name = "pair_ID")
        val pairId: Long,
        @qad(name = "value")
        val value: String?,
        @qad(name = "frequency")
        val frequency: Frequency?,
        @qad(name = "alert_trigger")
        val alertTrigger: String?,
    )
}
