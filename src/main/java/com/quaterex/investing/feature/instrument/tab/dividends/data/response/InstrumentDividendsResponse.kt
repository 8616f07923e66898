/*
 * Wraps the list of DividendsData elements found under the response's data key.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentDividendsResponse(
    @Json(name = "data")
    val data: List<DividendsData>,
)
