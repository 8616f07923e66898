/*
 * Holds the object under the screen_data key of a JSON response.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "screen_data") val screenData: ScreenData,
)
