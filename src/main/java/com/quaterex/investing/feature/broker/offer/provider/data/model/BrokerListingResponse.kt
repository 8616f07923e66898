/*
 * Models a JSON object whose required deal_id string is exposed as dealId.
 */
package com.quaterex.investing.feature.broker.offer.provider.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrokerListingResponse(
    @param:Json(name = "deal_id") val dealId: String,
)
