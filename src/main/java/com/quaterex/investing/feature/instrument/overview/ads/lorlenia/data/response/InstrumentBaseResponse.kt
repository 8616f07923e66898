/*
 * Holds the top-level "data" array of instrument entries, and Moshi generates its adapter.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InstrumentBaseResponse(
	@Json(name = "data")
	public val data: List<InstrumentResponse>,
)
