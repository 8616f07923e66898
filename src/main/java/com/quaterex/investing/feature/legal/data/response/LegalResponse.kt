/*
 * Models the legal texts payload nested as data, then terms, then four strings; only refund_policy
 * is nullable, so its absence is accepted while the other three keys are required when parsed.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LegalResponse(
    @Json(name = "data") val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "terms") val legal: Legal)

    @JsonClass(generateAdapter = true)
    data class Legal(
        @Json(name = "privacy_text") val privacy: String,
        @Json(name = "terms_text") val terms: String,
        @Json(name = "disclaimer_text") val disclaimer: String,
        @Json(name = "refund_policy") val refundPolicy: String?,
    )
}
