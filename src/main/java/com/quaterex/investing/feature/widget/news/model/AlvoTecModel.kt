/*
 * Describes one news item, decoded as JSON by Moshi, whose instruments list holds nested
 * AlvoTecInstrumentModel entries.
 */
package com.quaterex.investing.feature.widget.news.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only imageUrl is nullable, so Moshi's generated adapter throws when any other key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class AlvoTecModel(
    @Json(name = "id") val id: Long,
    @Json(name = "url") val url: String,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "instruments") val instruments: List<AlvoTecInstrumentModel>,
    @Json(name = "publishTime") val publishTime: String,
    @Json(name = "headline") val headline: String,
    @Json(name = "isPro") val isPro: Boolean,
)
