/*
 * Groups one screen's required instrument attribute list with an optional additional list whose
 * constructor default is null.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentInfoScreenDataResponse(
    @Json(name = "pairs_attr") val pairsAttr: List<InstrumentInfoAttrResponse>,
    @Json(name = "pairs_additional") val pairsAttrAdditional: List<InstrumentInfoAttrAdditionalResponse>? = null,
)
