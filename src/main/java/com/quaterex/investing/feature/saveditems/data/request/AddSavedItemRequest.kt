/*
 * Request body for saving one item, which Moshi writes under the keys action, id, timestamp and
 * type, with action defaulting to "save".
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.database.entity.SavedItemType

@JsonClass(generateAdapter = true)
data class AddSavedItemRequest(
    @Json(name = "action")
    val action: String = "save",
    @Json(name = "id")
    val id: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "type")
    val type: SavedItemType
)
