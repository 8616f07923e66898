/*
 * One entry in a delete request, naming the saved item by id, timestamp and type, all of them
 * required.
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.database.entity.SavedItemType

@JsonClass(generateAdapter = true)
data class ItemToDelete(
    @Json(name = "id")
    val id: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "type")
    val type: SavedItemType
)
