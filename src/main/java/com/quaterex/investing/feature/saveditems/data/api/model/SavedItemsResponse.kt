/*
 * Wraps an optional "data" list of Data items.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemsResponse(
    @Json(name = "data")
    val data: List<Data>?
)
