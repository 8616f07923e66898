/*
 * Request body for table filters, serialised with Moshi: each metric is an optional min/max range
 * under a snake_case JSON key, such as chg_24h for change1d.
 */
package com.quaterex.investing.features.welbevio.table.data.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FiltersRequest(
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
    /**
     * Both bounds are required doubles.
     */
    @JsonClass(generateAdapter = true)
    data class Range(@Json(name = "max")
                     val max: Double,
                     @Json(name = "min")
                     val min: Double)
}
