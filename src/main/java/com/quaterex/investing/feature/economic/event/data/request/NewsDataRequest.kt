/*
 * Request body listing item ids, where mmtId defaults to 2 when the JSON omits it; Moshi builds
 * its adapter.
 */
package com.quaterex.investing.feature.economic.event.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDataRequest(

    @Json(name = "itemsIds")
    val itemsIds: List<String>,

    @Json(name = "mmt_id")
    val mmtId: Int = 2,
)
