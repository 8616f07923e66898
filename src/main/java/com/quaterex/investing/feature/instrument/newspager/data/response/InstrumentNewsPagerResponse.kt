/*
 * Top-level response model whose data array is required; Moshi generates its JSON adapter.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentNewsPagerResponse(
    @Json(name = "data") val data: List<InstrumentNewsResponseData>
)
