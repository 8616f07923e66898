/*
 * Models a JSON response as nested immutable data classes: a top-level list of screen entries,
 * each holding a screen id and a payload made of a status string and a list of alerts. Moshi maps
 * each property to the JSON key named in its @Json annotation, and the adapters below read and
 * write exactly these shapes.
 */
package com.quaterex.investing.feature.notification.center.tab.authors.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorsAlertsResponse(
    @Json(name = "data") val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_ID") val screenId: String,
        @Json(name = "screen_data") val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "status") val status: String,
        @Json(name = "data") val alerts: List<Alert>
    )

    /**
     * Only flagName may be null. Every other field must be present and non-null, or the alert
     * adapter throws. Status holds a JSON boolean, while active holds a string.
     */
    @JsonClass(generateAdapter = true)
    data class Alert(
        @Json(name = "row_ID") val rowId: String,
        @Json(name = "FlagName") val flagName: String?,
        @Json(name = "Name") val name: String,
        @Json(name = "Link") val link: String,
        @Json(name = "Status") val status: Boolean,
        @Json(name = "Img") val image: String,
        @Json(name = "author_ID") val authorId: String,
        @Json(name = "domain_ID") val domainId: String,
        @Json(name = "active") val active: String
    )
}
