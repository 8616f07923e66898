/*
 * Request body pairing a country id with paging settings, sent as country_id and a nested page
 * object.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValueTopListDataRequest(
    @Json(name = "country_id") val countryId: Int,
    @Json(name = "page") val page: FairValuePageRequest
)
