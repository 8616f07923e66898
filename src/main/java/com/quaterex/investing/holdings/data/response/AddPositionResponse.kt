/*
 * Holds the list of screen payloads read from the required JSON key data.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddPositionResponse(

    @Json(name = "data")
    val data: List<AddPositionDataScreenResponse>
)
