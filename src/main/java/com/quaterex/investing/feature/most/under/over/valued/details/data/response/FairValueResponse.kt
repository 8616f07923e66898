package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape of a fair value: a number that may be absent or null, and a required locked flag.
 */
@JsonClass(generateAdapter = true)
data class FairValueResponse(
    @Json(name = "value") val value: Double?,
    @Json(name = "locked") val locked: Boolean,
)
