/*
 * Models a JSON request body with two parameter blocks, top overvalued and top undervalued, each
 * naming a country and a page size.
 */
package com.quaterex.investing.feature.markets.stocks.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnderOverValuedRequest(
	@Json(name = "top_overvalued")
	val overvalued: Params,
	@Json(name = "top_undervalued")
	val undervalued: Params
) {

	@JsonClass(generateAdapter = true)
	data class Params(
		@Json(name = "country_id")
		val countryId: Int,
		@Json(name = "page")
		val page: Page = Page()
	)

	/**
	 * When page_size is left out of the input, pageSize falls back to 5.
	 */
	@JsonClass(generateAdapter = true)
	data class Page(
		@Json(name = "page_size")
		val pageSize: Int = 5
	)
}
