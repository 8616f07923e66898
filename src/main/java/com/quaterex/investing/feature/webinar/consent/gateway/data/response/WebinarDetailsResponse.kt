/*
 * Describes the webinar details payload: a data array of entries whose screen_data holds
 * webinar_data, which lists webinars and carries a user status. Each @Json annotation sets the
 * JSON key, and the key can differ from the property name.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebinarDetailsResponse(

    @Json(name = "data")
    val data: List<Data>
) {

    @JsonClass(generateAdapter = true)
    data class Data(

        @Json(name = "screen_data")
        val screenData: ScreenData
    )

    @JsonClass(generateAdapter = true)
    data class ScreenData(

        @Json(name = "webinar_data")
        val webinarData: WebinarData
    )

    @JsonClass(generateAdapter = true)
    data class WebinarData(

        @Json(name = "webinarsList")
        val webinars: List<Webinar>,

        @Json(name = "userStatus")
        val userStatus: UserStatus
    )

    /**
     * All four webinar fields are non-null strings, so any missing or null key fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Webinar(

        @Json(name = "webinar_ID")
        val id: String,

        @Json(name = "webinar_title")
        val title: String,

        @Json(name = "companyName")
        val companyName: String,

        @Json(name = "expertImage")
        val expertImageUrl: String
    )

    /**
     * errorCode is the only nullable field in this payload.
     */
    @JsonClass(generateAdapter = true)
    data class UserStatus(

        @Json(name = "errorCode")
        val errorCode: String?
    )
}
