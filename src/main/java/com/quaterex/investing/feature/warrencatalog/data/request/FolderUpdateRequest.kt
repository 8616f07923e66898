/*
 * Moshi JSON body carrying two required non-null strings, "id" and "name".
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderUpdateRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
)
