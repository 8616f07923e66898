/*
 * Paging request with a nullable start cursor and a page size defaulting to 50.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaPageRequest(
    @Json(name = "start_cursor") val cursor: String?,
    @Json(name = "page_size") val size: Long = 50
)
