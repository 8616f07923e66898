/*
 * Request body for saving one item: action defaults to "save", while id, timestamp and the
 * ContentTab type must always be supplied.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.tabs.ContentTab

@JsonClass(generateAdapter = true)
data class AddSavedItemRequest(
    @param:Json(name = "action")
    val action: String = "save",
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "timestamp")
    val timestamp: String,
    @param:Json(name = "type")
    val type: ContentTab,
)
