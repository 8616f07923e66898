/*
 * Models a paged crypto response: a list of data entries, each wrapping screen data that holds the
 * instrument list and an optional next page number.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPageResponse(
    @Json(name = "data") val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data") val screenData: ScreenData,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "next_page") val nextPage: Int?,
        @Json(name = "crypto_data") val instruments: List<InstrumentResponse>,
    )
}
