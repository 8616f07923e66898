/*
 * Request body part that names a country by numeric id and nests the page size settings.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageRequest(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "page") val page: PageSizeRequest,
)
