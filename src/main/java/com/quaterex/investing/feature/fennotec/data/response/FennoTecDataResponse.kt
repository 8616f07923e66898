/*
 * Holds one entry of the data list, whose payload sits under "screen_data".
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FennoTecDataResponse(
    @Json(name = "screen_data") val screenData: FennoTecResponse
)
