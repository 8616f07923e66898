/*
 * Wraps the single required screen data object read from the JSON key screen_data.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddPositionDataScreenResponse(

    @Json(name = "screen_data")
    val screenData: AddPositionDataResponse
)
