/*
 * Request body for deleting saved items, which sends action (defaulting to "delete") and the list
 * of items under ids.
 */
package com.quaterex.investing.feature.saveditems.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSavedItemsRequest(
    @Json(name = "action")
    val action: String = "delete",
    @Json(name = "ids")
    val ids: List<ItemToDelete>
)
