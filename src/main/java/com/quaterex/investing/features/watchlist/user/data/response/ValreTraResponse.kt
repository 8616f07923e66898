/*
 * Models a response whose required "data" list holds entries nesting screen_data and portfolio,
 * where each portfolio carries a page marker and a list of news entries, plus an optional "system"
 * block.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValreTraResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "system") val system: System?,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolio") val portfolio: Portfolio,
    )

    @JsonClass(generateAdapter = true)
    data class Portfolio(
        @Json(name = "newsIDs_next_page") val nextPage: Int?,
        @Json(name = "newsIDs") val news: List<com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse>,
    )

    /**
     * Unlike DeleteWatchlistResponse.System, both fields here are nullable.
     */
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String?,
        @Json(name = "message_error_code") val messageErrorCode: String?
    )
}
