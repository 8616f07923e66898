/*
 * Models a registration reply as a list of entries, each wrapping screen data whose single string
 * status is read from the webinar_registration key.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
  @Json(name = "data") val data: List<Data>,
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "screen_data") val screenData: ScreenData,
  )

  @JsonClass(generateAdapter = true)
  data class ScreenData(
    @Json(name = "webinar_registration") val status: String,
  )
}
