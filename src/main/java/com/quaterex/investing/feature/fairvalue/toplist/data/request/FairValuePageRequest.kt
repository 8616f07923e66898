/*
 * Request body holding one page size, read and written under the JSON key page_size.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FairValuePageRequest(
    @Json(name = "page_size") val size: Long
)
