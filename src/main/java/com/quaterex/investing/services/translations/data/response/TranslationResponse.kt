/*
 * Holds the two string fields of a translation JSON object, stored under the keys "def" and
 * "translation".
 */
package com.quaterex.investing.services.translations.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationResponse(
    @Json(name = "def")
    val define: String,
    @Json(name = "translation")
    val translation: String
)
