/*
 * One entry of a delete request: the item's id, its timestamp and its ContentTab type, all
 * required when read from JSON.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.tabs.ContentTab

@JsonClass(generateAdapter = true)
data class ItemToDelete(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "timestamp")
    val timestamp: String,
    @param:Json(name = "type")
    val type: ContentTab,
)
