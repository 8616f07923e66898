/*
 * Holds a required list of Quarterly entries plus an optional hasMoreData flag, which Moshi leaves
 * null when it is absent.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DividendsChunkScreenData(
    @Json(name = "hasMoreData") val hasMoreData: Boolean?,
    @Json(name = "quarterly") val quarterly: List<Quarterly>
)
