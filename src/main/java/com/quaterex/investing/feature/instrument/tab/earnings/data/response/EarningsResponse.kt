/*
 * Moshi model of the earnings reply: a required list under the JSON key data.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsResponse(@Json(name = "data") val data: List<EarningsScreenDataResponse>)
