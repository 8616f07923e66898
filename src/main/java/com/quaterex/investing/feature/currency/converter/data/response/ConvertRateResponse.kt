/*
 * Moshi model for a rate reply: a list of lists of entries, each giving a basic rate, a reverse
 * rate and a digits count.
 */
package com.quaterex.investing.feature.currency.converter.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConvertRateResponse(
    @Json(name = "data") val data: List<List<Data>>,
) {
    /**
     * The JSON keys differ from the Kotlin names: "basic" becomes rate and "reverse" becomes
     * reversedRate.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "basic") val rate: Double,
        @Json(name = "reverse") val reversedRate: Double,
        @Json(name = "digits") val digits: Int,
    )
}
