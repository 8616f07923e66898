package com.quaterex.investing.feature.stock.valuation.data.request

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required: the generated adapter throws if either key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PageRequest(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "page") val page: PageSizeRequest,
)
