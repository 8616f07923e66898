/*
 * Describes the nested JSON shape of an authors-alerts reply for Moshi. The reply holds a list of
 * data blocks, and each block holds screen_data. Its own data list carries one entry per author,
 * with an on/off flag, ids, an image and a name.
 */
package com.quaterex.investing.feature.alertssettings.authors.data.response

import com.quaterex.investing.feature.alertssettings.mutual.data.ErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorsAlertsResponse(
    @Json(name = "data")
    val `data`: List<Data>,
    @Json(name = "error")
    val error: ErrorResponse?,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "data")
            val `data`: List<AuthorAlertItem>,
        ) {
            /**
             * Every property here is non-null, so a reply that lacks any of these five keys fails
             * to parse.
             */
            @JsonClass(generateAdapter = true)
            data class AuthorAlertItem(
                @Json(name = "active")
                val active: Boolean,
                @Json(name = "author_ID")
                val authorID: String,
                @Json(name = "Img")
                val img: String,
                @Json(name = "Name")
                val name: String,
                @Json(name = "row_ID")
                val rowID: Long,
            )
        }
    }
}
