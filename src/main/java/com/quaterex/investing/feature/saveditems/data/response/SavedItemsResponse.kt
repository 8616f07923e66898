/*
 * Top-level saved-items response whose "data" list of Data entries may be null or absent.
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemsResponse(
    @Json(name = "data") val data: List<Data>?,
)
