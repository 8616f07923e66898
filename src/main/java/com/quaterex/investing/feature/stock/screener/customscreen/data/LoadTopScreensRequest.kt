/*
 * Holds the request body that asks for top screens in one country; action defaults to
 * getTopScreens.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadTopScreensRequest(
	@Json(name = "action") val action: String = "getTopScreens",
	@Json(name = "country") val country: String,
)
