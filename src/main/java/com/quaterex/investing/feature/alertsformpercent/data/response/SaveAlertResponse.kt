/*
 * Describes a JSON reply as nested nullable types: an optional "data" list of containers, each
 * with an optional "screen_data" object that carries an optional "status" string.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SaveAlertResponse(
    @Json(name = "data") public val data: List<ScreenContainer>?,
) {
    @JsonClass(generateAdapter = true)
    public data class ScreenContainer(
        @Json(name = "screen_data") public val screenData: ScreenData?,
    )

    @JsonClass(generateAdapter = true)
    public data class ScreenData(
        @Json(name = "status") public val status: String?,
    )
}
