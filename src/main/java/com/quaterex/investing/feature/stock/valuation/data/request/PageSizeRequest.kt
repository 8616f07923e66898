/*
 * Holds the requested page size, sent under the JSON key page_size.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageSizeRequest(
    @Json(name = "page_size") val size: Long,
)
