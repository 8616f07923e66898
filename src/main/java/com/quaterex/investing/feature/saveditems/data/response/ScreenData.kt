/*
 * Holds the required list of SavedItemApi entries, read from the JSON key "data".
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "data") val savedItems: List<SavedItemApi>,
)
