/*
 * Models the nested JSON reply for webinar consent details, where each entry under "data" wraps
 * "screen_data", then "webinar_data", then a "webinarsList" of webinars, so a webinar is reached
 * as data[i].screenData.webinarData.webinars[j]. Every property is non-null, so Moshi rejects a
 * reply that omits or nulls any of these keys.
 */
package com.quaterex.investing.feature.webinar.consent.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebinarDetailsResponse(
    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "webinar_data")
        val webinarData: WebinarData
    )

    @JsonClass(generateAdapter = true)
    internal data class WebinarData(
        @Json(name = "webinarsList")
        val webinars: List<Webinar>
    )

    @JsonClass(generateAdapter = true)
    internal data class Webinar(
        @Json(name = "webinar_ID")
        val id: String,
        @Json(name = "webinar_title")
        val title: String,
        @Json(name = "consent_form")
        val consentForm: String,
        @Json(name = "companyName")
        val companyName: String,
        @Json(name = "expertImage")
        val expertImageUrl: String
    )
}
