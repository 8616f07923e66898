/*
 * Models the add-alert reply as Moshi-mapped data classes: a list of entries, each with optional
 * screen data whose status and JSON "data" number become alertId.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddAlertResponse(

		@Json(name = "data")
		val data: List<Data>
) {

	@JsonClass(generateAdapter = true)
	data class Data(
			@Json(name = "screen_data")
			val screenData: ScreenData?
	)

	@JsonClass(generateAdapter = true)
	data class ScreenData(
			@Json(name = "status")
			val status: String?,

			@Json(name = "data")
			val alertId: Long?
	)
}
