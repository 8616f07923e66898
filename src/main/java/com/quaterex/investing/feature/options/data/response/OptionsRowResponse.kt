/*
 * Holds one row of the options response as a call and a put entry, either of which may be absent.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsRowResponse(
	@Json(name = "call") val call: OptionsItemResponse?,
	@Json(name = "put") val put: OptionsItemResponse?,
)
