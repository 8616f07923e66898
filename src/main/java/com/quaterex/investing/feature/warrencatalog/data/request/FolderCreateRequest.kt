/*
 * Moshi JSON body with a single non-null string field named "name".
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderCreateRequest(
    @Json(name = "name")
    val name: String,
)
