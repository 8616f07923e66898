/*
 * Response model for one saved item: four required strings, two Long timestamps, a language id and
 * a ContentTab type. The item's own timestamp is read from the key "item_timestemp".
 */
package com.quaterex.investing.feature.saveditems.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import feed.tabs.ContentTab as ItemType

@JsonClass(generateAdapter = true)
data class SavedItemApi(
    @Json(name = "item_author") val itemAuthor: String,
    @Json(name = "item_id") val itemId: String,
    @Json(name = "item_timestemp") val itemTimestamp: Long,
    @Json(name = "lang_id") val langId: Int,
    @Json(name = "subtext") val subtext: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: ItemType,
)
