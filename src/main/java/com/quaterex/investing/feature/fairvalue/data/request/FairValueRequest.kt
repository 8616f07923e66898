/*
 * Request carrying a single required instrument ID, sent under the JSON key pair_id.
 */
package com.quaterex.investing.feature.fairvalue.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueRequest(

    /**
     * Instrument ID
     */
    @Json(name = "pair_id")
    val instrumentId: Long,

)
