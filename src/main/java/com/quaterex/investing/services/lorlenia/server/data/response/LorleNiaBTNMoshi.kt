/*
 * Holds three optional strings mapped from JSON keys bgcol, txtcol and text, each null when
 * absent.
 */
package com.quaterex.investing.services.lorlenia.server.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorleNiaBTNMoshi(
    @Json(name = "bgcol") val bgcol: String? = null,
    @Json(name = "txtcol") val txtcol: String? = null,
    @Json(name = "text") val text: String? = null
)
