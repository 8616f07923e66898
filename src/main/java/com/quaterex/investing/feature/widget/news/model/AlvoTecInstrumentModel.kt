/*
 * Describes one instrument inside a news item, decoded as JSON by Moshi.
 */
package com.quaterex.investing.feature.widget.news.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The generated adapter maps each property to its same-named JSON key, and lastChange stays as
 * text.
 */
@JsonClass(generateAdapter = true)
data class AlvoTecInstrumentModel(
    @Json(name = "id") val id: Long,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "color") val color: Int,
    @Json(name = "lastChange") val lastChange: String,
)
