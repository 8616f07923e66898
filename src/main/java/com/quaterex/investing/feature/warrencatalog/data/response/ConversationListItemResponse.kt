/*
 * Holds one conversation entry from a list response: id, created_at and updated_at must be present
 * and non-null, while name, folder_id and deleted_at may be null.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationListItemResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "folder_id") val folderId: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
)
