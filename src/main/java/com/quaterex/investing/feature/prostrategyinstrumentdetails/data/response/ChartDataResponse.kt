/*
 * Single chart point mapped by Moshi from the JSON keys date and value: a Long date and a Double
 * value.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartDataResponse(
    @Json(name = "date")
    val date: Long,
    @Json(name = "value")
    val value: Double
)
