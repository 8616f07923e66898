package com.quaterex.investing.feature.watchlist.idea.data.reqeust

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds BrineTiaRequestJsonAdapter by this class's name, so rename both together.
 */
@JsonClass(generateAdapter = true)
data class BrineTiaRequest(
    @Json(name = "id")
    val id: String,
) {
}
