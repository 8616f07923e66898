/*
 * The top-level list response: a required list of items under watch_lists and paging info that may
 * be null.
 */
package com.quaterex.investing.feature.galroza.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaResponse(
    @Json(name = "watch_lists") val watchListsList: List<GalroZaItemResponse>,
    @Json(name = "page_info") val pageInfo: GalroZaPageInfoResponse?,
)
