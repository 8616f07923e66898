/*
 * Holds one country entry read from JSON; the @Json names map keys such as flag_image and
 * international_phone_code onto shorter property names.
 */
package com.quaterex.investing.feature.webinar.consent.phone.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "flag_image")
    val flag: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "international_phone_code")
    val phoneCode: String,
)
