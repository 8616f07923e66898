/*
 * Wraps one instrument entry, and its only field is read from the required "screen_data" object.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InstrumentResponse(
	@Json(name = "screen_data")
	public val screenData: InstrumentScreenDataResponse,
)
