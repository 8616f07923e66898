/*
 * Pairs the quarterly and annual CategoryObject data. Both are non-null, so JSON missing either
 * one cannot be parsed into this type.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeObject(
    @Json(name = "quarterly") val quarterly: CategoryObject,
    @Json(name = "annual") val annual: CategoryObject,
)
