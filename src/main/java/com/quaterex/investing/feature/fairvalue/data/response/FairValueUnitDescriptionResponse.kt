/*
 * Describes one unit by label, symbol and description, plus a Boolean currency flag, each read
 * from the JSON key of the same name.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueUnitDescriptionResponse(
    @Json(name = "label") val label: String,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "description") val description: String,
    @Json(name = "currency") val currency: Boolean,
)
