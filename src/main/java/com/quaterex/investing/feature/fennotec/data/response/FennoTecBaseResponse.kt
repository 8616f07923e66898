/*
 * Wraps the top-level response body, whose "data" key holds a list of FennoTecDataResponse
 * entries.
 */
package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FennoTecBaseResponse(
    @Json(name = "data") val data: List<FennoTecDataResponse>
    )
