/*
 * Describes a JSON reply holding a required data list of entries, each with a required screen_data
 * object and screen_layout string; screen_data in turn wraps a required news list of
 * ValreTraResponse items.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GuestValreTraResponse(
        @Json(name = "data") val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    internal data class Data(
            @Json(name = "screen_data") val screenData: ScreenData,
            @Json(name = "screen_layout") val screenLayout: String
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
            @Json(name = "news") val news: List<ValreTraResponse>
    )
}
