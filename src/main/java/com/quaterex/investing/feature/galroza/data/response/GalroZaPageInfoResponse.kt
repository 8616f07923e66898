/*
 * Holds cursor paging data from JSON: an end cursor, a has-next flag and a Long total, all of them
 * required.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaPageInfoResponse(
    @Json(name = "end_cursor") val endCursor: String,
    @Json(name = "has_next_page") val hasNextPage: Boolean,
    @Json(name = "total_items") val totalItems: Long
)
