/*
 * Screen data of an instrument: the list of pair attributes under pairs_attr.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentScreenDataResponse(
    @Json(name = "pairs_attr") val attr: List<PairAttrResponse>,
)
