/*
 * Analyst target summary made of a required value range and the number of targets, and neither has
 * a default.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueAnalystTargetResponse(

    /**
     * Value range
     */
    @Json(name = "values_range")
    val valuesRange: FairValueRangeResponse,

    /**
     * Number of analyst targets.
     */
    @Json(name = "targets_count")
    val targetsCount: Int,
)
