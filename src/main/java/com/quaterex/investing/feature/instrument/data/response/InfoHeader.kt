/*
 * Moshi model with an instrument's change, change percent and last value as required strings; the
 * percent key is spelled change_precent.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoHeader(
    @Json(name = "change")
    val change: String,
    @Json(name = "change_precent")
    val changePercent: String,
    @Json(name = "last")
    val last: String,
)
