/*
 * Carries one key metric; all four properties are nullable, so its generated adapter requires none
 * of them.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyMetric(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "sentiment") val sentiment: Int?,
    @Json(name = "value") val value: String?
)
