/*
 * Optional range filters keyed by JSON names such as market_cap and chg_24h. Every Range holds
 * required max and min values, kept as strings.
 */
package com.quaterex.investing.features.welbevio.table.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersEntity(
    @Json(name = "market_cap")
    val marketCap: Range?,
    @Json(name = "volume_24h")
    val volume1d: Range?,
    @Json(name = "total_volume")
    val totalVolume: Range?,
    @Json(name = "chg_24h")
    val change1d: Range?,
    @Json(name = "chg_7d")
    val change7d: Range?,
) {
    @JsonClass(generateAdapter = true)
    data class Range(
        @Json(name = "max")
        val max: String,
        @Json(name = "min")
        val min: String,
    )
}
