/*
 * Carries an instrument's Long identifier, read from and written to key pair_ID.
 */
package com.quaterex.investing.feature.portfolio.preference.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentResponse(
    @Json(name = "pair_ID")
    val id: Long
)
