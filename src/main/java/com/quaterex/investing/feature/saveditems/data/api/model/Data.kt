/*
 * Wrapper object holding the ScreenData value read from the JSON key screen_data.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @param:Json(name = "screen_data")
    val screenData: ScreenData,
)
