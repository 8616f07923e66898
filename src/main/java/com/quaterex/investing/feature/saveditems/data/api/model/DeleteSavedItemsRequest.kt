/*
 * Request body for deleting saved items: action defaults to "delete" and ids lists each item to
 * remove.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSavedItemsRequest(
    @param:Json(name = "action")
    val action: String = "delete",
    @param:Json(name = "ids")
    val ids: List<ItemToDelete>,
)
