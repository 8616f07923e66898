/*
 * Request body for updating a prompt template: id is required, while name, prompt, description and
 * folder_id default to null when not given.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromptTemplateUpdateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "prompt") val prompt: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "folder_id") val folderId: String? = null,
)
