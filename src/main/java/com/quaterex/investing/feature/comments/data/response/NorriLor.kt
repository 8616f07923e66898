/*
 * Wraps a non-null list of Comment read from the data key.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorriLor(
    @Json(name = "data") val data: List<Comment>
)
