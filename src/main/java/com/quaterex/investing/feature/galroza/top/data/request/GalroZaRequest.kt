/*
 * Top-level request body that nests paging under the page key and filter criteria under the
 * filters key.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaRequest(
    @Json(name = "page") val page: GalroZaPageRequest,
    @Json(name = "filters") val filters: GalroZaFiltersRequest,
)
