/*
 * Moshi JSON body with required name and prompt strings plus optional description and folder_id,
 * which default to null when omitted.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptTemplateCreateRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "prompt")
    val prompt: String,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "folder_id")
    val folderId: String? = null,
)
