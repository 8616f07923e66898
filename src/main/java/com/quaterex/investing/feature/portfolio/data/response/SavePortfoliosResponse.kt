/*
 * Models a save reply whose only content is the nested system object carrying a status string;
 * both are required.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePortfoliosResponse(
    @Json(name = "system")
    val system: System
) {
  @JsonClass(generateAdapter = true)
  data class System(
      @Json(name = "status")
      val status: String
  )
}
