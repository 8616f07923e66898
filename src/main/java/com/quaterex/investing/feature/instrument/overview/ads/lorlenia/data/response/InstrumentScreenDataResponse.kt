package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "lorlenia" is optional. A missing key and a JSON null both give lorleNia = null.
 */
@JsonClass(generateAdapter = true)
public data class InstrumentScreenDataResponse(
	@Json(name = "lorlenia")
	public val lorleNia: List<LorleNiaResponseMoshi>?,
)
