/*
 * Models a content-alerts reply: a "data" list of screens, plus "system" and "error" objects. Each
 * screen has an id and a ScreenData holding a status and a list of Author rows. The @Json names
 * map the wire keys, such as "screen_ID", "FlagName" and "author_ID", onto camel-case properties.
 * Every property is non-null except flagName, so only that field may be absent or null when
 * parsing.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContentAlertsResponse(
    @Json(name = "data") val data: List<Data>,
    @Json(name = "system") val system: System,
    @Json(name = "error") val error: Error,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class System(
        @Json(name = "message_action") val messageAction: String,
        @Json(name = "link") val link: String,
    )

    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "debug") val debug: String,
        @Json(name = "display_message") val displayMessage: String,
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String,
        @Json(name = "data") val data: List<Author>,
    )

    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "row_ID") val rowId: String,
        @Json(name = "FlagName") val flagName: String?,
        @Json(name = "Name") val name: String,
        @Json(name = "Link") val link: String,
        @Json(name = "Status") val status: Boolean,
        @Json(name = "Img") val img: String,
        @Json(name = "author_ID") val authorId: String,
        @Json(name = "domain_ID") val domainId: String,
        @Json(name = "active") val active: String,
    )

}
