/*
 * Holds one saved item as it appears in JSON, with each property bound to the JSON key named
 * beside it.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import feed.tabs.ContentTab
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a Moshi adapter for this class; SavedItemApiJsonAdapter has that name.
 */
@JsonClass(generateAdapter = true)
data class SavedItemApi(
    @Json(name = "item_author")
    val itemAuthor: String,
    @Json(name = "item_id")
    val itemId: String,
    @Json(name = "item_timestemp")
    val itemTimestamp: Long,
    @Json(name = "lang_id")
    val langId: Int,
    @Json(name = "subtext")
    val subtext: String,
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: ContentTab
)
