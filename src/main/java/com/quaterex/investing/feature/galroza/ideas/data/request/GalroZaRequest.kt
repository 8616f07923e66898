/*
 * Defines the ideas request body, where both "page" and "filters" must be present and non-null.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaRequest(
    @Json(name = "page")
    val page: GalroZaPageRequest,

    @Json(name = "filters")
    val filters: GalroZaFiltersRequest,
)
