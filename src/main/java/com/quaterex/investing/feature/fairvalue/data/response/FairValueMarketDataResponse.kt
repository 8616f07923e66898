package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three prices are required doubles. A missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class FairValueMarketDataResponse(

    /**
     * Lowest recorded price.
     */
    @Json(name = "low")
    val low: Double,

    /**
     * Highest recorded price.
     */
    @Json(name = "high")
    val high: Double,

    /**
     * Latest respective market price
     */
    @Json(name = "latest")
    val latest: Double,
)
