/*
 * Top-level response wrapper whose single required field is read from the JSON key "screen_data".
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendsData(
    @Json(name = "screen_data") val screenData: DividendsScreenData
)
