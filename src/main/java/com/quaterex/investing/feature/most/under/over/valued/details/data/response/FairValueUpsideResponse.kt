package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape of a fair-value upside: an optional number plus a locked flag that must be present.
 */
@JsonClass(generateAdapter = true)
data class FairValueUpsideResponse(
    @Json(name = "value") val value: Double?,
    @Json(name = "locked") val locked: Boolean,
)
