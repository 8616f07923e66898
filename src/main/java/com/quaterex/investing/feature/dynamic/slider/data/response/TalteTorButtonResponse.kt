/*
 * Declares the button payload, mapping the JSON keys title and action_url onto text and deepLink.
 */
package com.quaterex.investing.feature.dynamic.slider.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalteTorButtonResponse(
    @Json(name = "title") val text: String,
    @Json(name = "action_url") val deepLink: String,
)
