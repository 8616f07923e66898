/*
 * Declares the JSON shape of a watchlist reply: a required list of per-screen Data entries plus an
 * optional top-level System block. Each Data entry carries a required screen ID and ScreenData and
 * an optional DataSystem. Every @Json name gives the wire key, which differs from the property
 * name for screen_ID, screen_data, message_error_code, portfolioid, pairs_data, pairs_attr and
 * market_status.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.mutual.data.response.WatchlistPairAttributesResponse
import com.quaterex.investing.features.watchlist.mutual.data.response.WatchlistPairDataResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "system") val system: System?,
) {
    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "status") val status: String?,
        @Json(name = "message_error_code") val messageErrorCode: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "system") val system: DataSystem?,
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class DataSystem(
        @Json(name = "message_error_code") val messageErrorCode: String?,
    )

    /**
     * Every field here is nullable, which leaves each of these keys optional in the JSON mapping.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "portfolioid") val portfolioId: Long?,
        @Json(name = "pairs_data") val pairsData: List<WatchlistPairDataResponse>?,
        @Json(name = "pairs_attr") val pairsAttributes: List<WatchlistPairAttributesResponse>?,
        @Json(name = "market_status") val marketStatus: String?,
    )
}
