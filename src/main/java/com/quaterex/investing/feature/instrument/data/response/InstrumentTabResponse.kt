/*
 * Describes a tab: id, title and isProOnly are required in JSON, while icon may be null or absent.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentTabResponse(
    @Json(name = "icon") val icon: String?,
    @Json(name = "id") val id: Int,
    @Json(name = "isProOnly") val isProOnly: Boolean,
    @Json(name = "title") val title: String,
)
