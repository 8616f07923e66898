/*
 * Holds paging input: the requested page size and an optional start cursor, which may be null.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaPageRequest(
    @Json(name = "page_size") val size: Long,
    @Json(name = "start_cursor") val cursor: String?,
)
