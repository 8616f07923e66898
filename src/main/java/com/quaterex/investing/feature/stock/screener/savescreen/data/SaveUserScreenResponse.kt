/*
 * Models the save-screen reply as a nullable list of items, each holding optional screen data with
 * a nullable status string; every level accepts a missing or null value.
 */
package com.quaterex.investing.feature.stock.screener.savescreen.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response data class for save screen API
 */
@JsonClass(generateAdapter = true)
data class SaveUserScreenResponse(
    @Json(name = "data")
    val dataItems: List<SaveScreenItem>?
) {
    @JsonClass(generateAdapter = true)
    data class SaveScreenItem(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "status")
            val status: String?
        )
    }
}
