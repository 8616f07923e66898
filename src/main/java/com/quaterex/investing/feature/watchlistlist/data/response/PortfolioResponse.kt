/*
 * Holds one portfolio entry decoded from JSON. Its wire keys mix snake_case and camelCase, and
 * only the type field may be null or absent; the instrument count stays a string.
 */
package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioResponse(@Json(name = "portfolio_id") val id: Long,
                                          @Json(name = "portfolio_name") val name: String,
                                          @Json(name = "portfolioType") val type: String?,
                                          @Json(name = "num_of_instruments") val instrumentsCount: String,
)
