/*
 * Carries a prompt template decoded from JSON: id, name, prompt and both timestamps are required
 * strings, while description and folder_id default to null when their keys are absent.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptTemplateResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "prompt") val prompt: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "folder_id") val folderId: String? = null,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
)
