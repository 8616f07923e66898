/*
 * Moshi model of the save reply, which carries only a status string nested under system.
 */
package com.quaterex.investing.feature.holdingslistedit.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SaveHoldingsResponse(
    @Json(name = "system") val system: System,
) {
    @JsonClass(generateAdapter = true)
    internal data class System(@Json(name = "status") val status: String)
}
