package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for loading saved items.
 *
 * @property action The action type, "getitems" by default
 */
@JsonClass(generateAdapter = true)
data class LoadItemsRequest(
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "action")
    val action: String = "getitems"
)
