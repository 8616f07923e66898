/*
 * JSON request body with up to two fair-value queries under the top_overvalued and top_undervalued
 * keys, each defaulting to null; a query pairs a country id with a page whose size is sent as
 * page_size.
 */
package com.quaterex.investing.feature.obvedex.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObveDexRequest(
    @Json(name = "top_overvalued")
    val topOvervalued: FairValueRequest? = null,
    @Json(name = "top_undervalued")
    val topUndervalued: FairValueRequest? = null
) {
    @JsonClass(generateAdapter = true)
    data class FairValueRequest(
        @Json(name = "country_id")
        val countryId: Int,
        @Json(name = "page")
        val page: FairValuePageRequest
    )

    @JsonClass(generateAdapter = true)
    data class FairValuePageRequest(
        @Json(name = "page_size")
        val size: Long
    )
}
