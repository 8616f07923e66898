package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A folder of the catalog. Moshi finds FolderResponseJsonAdapter by name; id and name must be
 * present and non-null, and the three timestamps default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class FolderResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "deleted_at")
    val deletedAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
)
