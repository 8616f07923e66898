/*
 * Carries the required "data" array as a list of SavedItemApi.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "data")
    val savedItems: List<SavedItemApi>
)
