/*
 * Models the two forms of a slider configuration payload read through Moshi. Default and Pro carry
 * the same fields: four image URLs as dm and lm pairs, a title, a subtitle and up to three
 * optional buttons. Each @Json name maps a snake_case key to its property, so renaming a property
 * leaves the wire format unchanged.
 */
package com.quaterex.investing.feature.dynamic.slider.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only Default and Pro are declared here. Nothing in these types chooses one of them from the JSON
 * itself.
 */
sealed interface TalteTorConfigResponse {
    /**
     * The six String fields are non-null, so a missing key or a null one fails parsing. Any of the
     * buttons may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Default(
        @Json(name = "primary_image_url_dm") val primaryImgUrlDm: String,
        @Json(name = "primary_image_url_lm") val primaryImgUrlLm: String,
        @Json(name = "secondary_image_url_dm") val secondaryImgUrlDm: String,
        @Json(name = "secondary_image_url_lm") val secondaryImgUrlLm: String,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String,
        @Json(name = "secondary_button") val secondaryButton: TalteTorButtonResponse?,
        @Json(name = "third_button") val thirdButton: TalteTorButtonResponse?,
        @Json(name = "primary_button") val primaryButton: TalteTorButtonResponse?,
    ) : TalteTorConfigResponse

    /**
     * Pro mirrors Default key for key and differs only by type. Which of the two gets built
     * depends on the adapter the caller picks.
     */
    @JsonClass(generateAdapter = true)
    data class Pro(
        @Json(name = "primary_image_url_dm") val primaryImgUrlDm: String,
        @Json(name = "primary_image_url_lm") val primaryImgUrlLm: String,
        @Json(name = "secondary_image_url_dm") val secondaryImgUrlDm: String,
        @Json(name = "secondary_image_url_lm") val secondaryImgUrlLm: String,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String,
        @Json(name = "secondary_button") val secondaryButton: TalteTorButtonResponse?,
        @Json(name = "third_button") val thirdButton: TalteTorButtonResponse?,
        @Json(name = "primary_button") val primaryButton: TalteTorButtonResponse?,
    ) : TalteTorConfigResponse
}
