/*
 * Holds a numeric id read from "lang_id" and a version number read as a Long from "version".
 */
package com.quaterex.investing.services.translations.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationVersionResponse(
    @Json(name = "lang_id")
    val editionId: Int,
    @Json(name = "version")
    val version: Long
)
